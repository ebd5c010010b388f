// Stand-in for the game's class of the same name, which no registry serves: an entity's attributes,
// current health and current absorption.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health;
    private float absorption;

    // The attributes the entity has, with their base values; health starts at the max-health value.
    public LivingEntity(Map<Attribute, Double> bases) {
        bases.forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(base)));
        AttributeInstance maxHealth = m_21051_(Attributes.f_22276_);
        if (maxHealth != null) health = (float) maxHealth.m_22135_();
    }

    // Null when the entity lacks the attribute.
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21223_() {
        return health;
    }

    /**
     * Stores any value, while the game's LivingEntity clamps health between 0 and max health.
     */
    public void m_21153_(float health) {
        this.health = health;
    }

    public float m_6103_() {
        return absorption;
    }

    public void m_7911_(float absorption) {
        this.absorption = absorption;
    }
}
