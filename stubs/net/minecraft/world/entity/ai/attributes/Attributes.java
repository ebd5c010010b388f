// Stand-in for the game's class of the same name, which no registry serves: the attributes
// ChargedHelper reads, under the game's field names.
package net.minecraft.world.entity.ai.attributes;

/**
 * Bare objects here, whereas the game's fields are registered ranged attributes with defaults and
 * bounds.
 */
public class Attributes {
    public static final Attribute f_22281_ = new Attribute(); // attack damage
    public static final Attribute f_22284_ = new Attribute(); // armor
    public static final Attribute f_22285_ = new Attribute(); // armor toughness
    public static final Attribute f_22282_ = new Attribute(); // attack knockback
    public static final Attribute f_22278_ = new Attribute(); // knockback resistance
    public static final Attribute f_22277_ = new Attribute(); // follow range
    public static final Attribute f_22276_ = new Attribute(); // max health
    public static final Attribute f_22279_ = new Attribute(); // movement speed
    public static final Attribute f_22280_ = new Attribute(); // flying speed
    public static final Attribute f_22287_ = new Attribute(); // spawn reinforcements chance
    public static final Attribute f_290864_ = new Attribute(); // max absorption
}
