// Stand-in for the game's class of the same name, which no registry serves: identity only.
package net.minecraft.world.entity.ai.attributes;

/**
 * Empty, unlike the game's Attribute, which holds a default value.
 */
public class Attribute {
}
