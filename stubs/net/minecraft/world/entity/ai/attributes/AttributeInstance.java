// Stand-in for the game's class of the same name, which no registry serves: one attribute's base
// value and the modifiers on it.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AttributeInstance {
    private final double base;
    private final List<AttributeModifier> modifiers = new ArrayList<>();

    public AttributeInstance(double base) {
        this.base = base;
    }

    // The value: (base + every ADDITION amount) * (1 + amount) for every MULTIPLY_TOTAL modifier.
    public double m_22135_() {
        double value = base;
        for (AttributeModifier modifier : modifiers) {
            if (modifier.operation == AttributeModifier.Operation.ADDITION) value += modifier.amount;
        }
        for (AttributeModifier modifier : modifiers) {
            if (modifier.operation == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + modifier.amount;
        }
        return value;
    }

    public void m_22120_(UUID id) {
        modifiers.removeIf(modifier -> modifier.id.equals(id));
    }

    // Adding never replaces: a modifier stays until it is removed by its UUID.
    public void m_22125_(AttributeModifier modifier) {
        // Unlike the game, which throws IllegalArgumentException when the UUID is already applied,
        // this stub adds the duplicate.
        modifiers.add(modifier);
    }
}
