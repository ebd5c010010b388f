/*
 * Checks ChargedHelper.applyAttributeModifiers on entities built from a map of attribute bases,
 * reading the results through m_21051_, m_21223_ and m_6103_. JUnit makes a new instance per test,
 * so each test gets an empty ModConfig, and zombie() gives max health 20, armor 2, damage 3 and
 * max absorption 20.
 */
package com.norvatro.chargedmobs;

import static org.junit.Assert.assertEquals;

import architectury_inject_chargedmobs_common_f52214679830412f96959d93146c5e8d_b0f6e97db18b75cdcf3c5f809b8f5f6ecf3359d3d63ff1cf1049fce32c1e8826ChargedMobscommon211devjar.PlatformMethods;
import com.norvatro.chargedmobs.config.ModConfig;
import java.util.Map;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.Test;

public class ChargedHelperTest {
    private static final String ZOMBIE = "minecraft:zombie";
    private final ModConfig config = new ModConfig();

    private static LivingEntity zombie() {
        return new LivingEntity(Map.of(Attributes.f_22276_, 20.0, Attributes.f_22284_, 2.0,
                Attributes.f_22281_, 3.0, Attributes.f_290864_, 20.0));
    }

    /**
     * Throws NullPointerException for an attribute the entity lacks, since m_21051_ gives null.
     */
    private static double value(LivingEntity entity, Attribute attribute) {
        return entity.m_21051_(attribute).m_22135_();
    }

    @Test
    public void appliesConfiguredModifiersAndKeepsHealthInStep() {
        config.healthAdd.put(ZOMBIE, 10.0);
        config.healthMul.put(ZOMBIE, 0.5);
        config.armorAdd.put(ZOMBIE, 4.0);
        config.damageMul.put(ZOMBIE, 1.0);
        LivingEntity entity = zombie();
        entity.m_21153_(10);
        ChargedHelper.applyAttributeModifiers(entity, config, ZOMBIE);
        // (20 + 10) * (1 + 0.5) = 45.
        assertEquals(45, value(entity, Attributes.f_22276_), 1e-9);
        // Health 10 rises by the same 25 as the max, giving 35.
        assertEquals(35, entity.m_21223_(), 1e-6);
        // 2 + 4; armorMul has no value, so it counts as 0.
        assertEquals(6, value(entity, Attributes.f_22284_), 1e-9);
        // 3 * (1 + 1) = 6.
        assertEquals(6, value(entity, Attributes.f_22281_), 1e-9);
        assertEquals("forge", PlatformMethods.getCurrentTarget());
    }

    @Test
    public void secondCallReplacesTheFirst() {
        LivingEntity entity = zombie();
        config.armorAdd.put(ZOMBIE, 4.0);
        ChargedHelper.applyAttributeModifiers(entity, config, ZOMBIE);
        config.armorAdd.put(ZOMBIE, 1.0);
        config.armorMul.put(ZOMBIE, 1.0);
        ChargedHelper.applyAttributeModifiers(entity, config, ZOMBIE);
        // Only the second call counts: (2 + 1) * 2 = 6, whereas keeping the first add of 4 too
        // would give 14.
        assertEquals(6, value(entity, Attributes.f_22284_), 1e-9);
    }

    @Test
    public void missingAttributeOrMissingKeyChangesNothing() {
        config.healthAdd.put(ZOMBIE, 10.0);
        config.absorptionAdd.put(ZOMBIE, 4.0);
        // Without max health or max absorption, health 7 and absorption 0 must stay put.
        LivingEntity bare = new LivingEntity(Map.of(Attributes.f_22284_, 2.0));
        bare.m_21153_(7);
        ChargedHelper.applyAttributeModifiers(bare, config, ZOMBIE);
        assertEquals(7, bare.m_21223_(), 1e-6);
        assertEquals(0, bare.m_6103_(), 1e-6);

        LivingEntity other = zombie();
        other.m_21153_(10);
        other.m_7911_(3);
        // The config holds values only for the zombie key.
        ChargedHelper.applyAttributeModifiers(other, config, "minecraft:skeleton");
        assertEquals(20, value(other, Attributes.f_22276_), 1e-9);
        assertEquals(10, other.m_21223_(), 1e-6);
        assertEquals(3, other.m_6103_(), 1e-6);
    }

    @Test
    public void loweredMaxHealthPullsHealthDownWithinBounds() {
        config.healthMul.put(ZOMBIE, -0.5);
        LivingEntity full = zombie();
        ChargedHelper.applyAttributeModifiers(full, config, ZOMBIE);
        // Max health becomes 20 * 0.5 = 10, and full health drops by the same 10.
        assertEquals(10, full.m_21223_(), 1e-6);

        LivingEntity hurt = zombie();
        hurt.m_21153_(4);
        ChargedHelper.applyAttributeModifiers(hurt, config, ZOMBIE);
        // 4 - 10 = -6, held at 0.
        assertEquals(0, hurt.m_21223_(), 1e-6);

        LivingEntity overfull = zombie();
        // Set above the max of 20; even with no configured key, applying brings it down to 20.
        overfull.m_21153_(30);
        ChargedHelper.applyAttributeModifiers(overfull, config, "minecraft:skeleton");
        assertEquals(20, overfull.m_21223_(), 1e-6);
    }

    @Test
    public void absorptionGrowsByAddPlusScaledCurrentWithinNewMax() {
        config.absorptionAdd.put(ZOMBIE, 2.0);
        config.absorptionMul.put(ZOMBIE, 0.5);
        LivingEntity roomy = zombie();
        roomy.m_7911_(4);
        ChargedHelper.applyAttributeModifiers(roomy, config, ZOMBIE);
        // 4 * 1.5 + 2 = 8, well under the new max of (20 + 2) * 1.5 = 33.
        assertEquals(8, roomy.m_6103_(), 1e-6);

        LivingEntity tight = new LivingEntity(Map.of(Attributes.f_290864_, 0.0));
        tight.m_7911_(4);
        ChargedHelper.applyAttributeModifiers(tight, config, ZOMBIE);
        // The new max of (0 + 2) * 1.5 = 3 caps the 8.
        assertEquals(3, tight.m_6103_(), 1e-6);
    }
}
