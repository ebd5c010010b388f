/*
 * Applies per-entity-type stat changes from configuration to a living entity.
 * applyAttributeModifiers reads a multiplier and an additive value for each of eleven attributes
 * from the config, keyed by entityKey. It hands each pair, with two fixed UUIDs, to applyModifier.
 * applyModifier replaces any earlier modifiers under those UUIDs, so repeated calls overwrite
 * rather than stack. When the changed attribute is the health or absorption one, it then also
 * adjusts the entity's current value.
 */
package com.norvatro.chargedmobs;

import com.norvatro.chargedmobs.config.ModConfig;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.spongepowered.asm.mixin.Unique;

/**
 * Holds only static methods and keeps no state between calls.
 */
public class ChargedHelper {

    //给生物添加属性
    @Unique
    public static void applyAttributeModifiers(LivingEntity entity, ModConfig config, String entityKey) {
        // 定义所有属性的修改器UUID
        UUID damageMul = UUID.fromString("04A56C85-D5EF-4924-B8EC-B239422C5410");
        // Each attribute has its own fixed pair of UUIDs. Because they stay the same across calls,
        // applyModifier can find and remove the modifiers that an earlier call added before it
        // adds new ones.
        UUID damageAdd = UUID.fromString("93676D03-D7A5-4D05-8216-75CA23793636");
        UUID armorMul = UUID.fromString("4F99AF93-643F-47A5-97AB-89961510B1EA");
        UUID armorAdd = UUID.fromString("62ABF023-C1D2-49D9-BF6E-5B4BDCEA5171");
        UUID toughnessMul = UUID.fromString("C660173F-D8FD-4F36-A631-470582F369B1");
        UUID toughnessAdd = UUID.fromString("CA2DDD86-D871-4962-9D5C-06BE876A5D34");
        UUID knockbackMul = UUID.fromString("C6DA7DBD-F498-4CED-B511-F2ED6E7D4A5D");
        UUID knockbackAdd = UUID.fromString("AC3D37C7-62D6-4214-9091-7A0A9D1E9731");
        UUID knockbackResistanceMul = UUID.fromString("35E3D199-01CF-466E-9315-70F4560913CC");
        UUID knockbackResistanceAdd = UUID.fromString("18CFEDD3-9459-40E4-B1F8-B1841EA24207");
        UUID followRangeMul = UUID.fromString("3AE9EB9A-03C6-4B5D-96E8-835A3918FE19");
        UUID followRangeAdd = UUID.fromString("8496BDD4-05E4-4E69-ADC1-4A1168BB76CB");
        UUID healthMul = UUID.fromString("F02DAD5A-D077-422D-9E77-76A72302D15E");
        UUID healthAdd = UUID.fromString("AA64B117-4F06-460B-BD2D-D4FDA8546B9D");
        UUID moveSpeedMul = UUID.fromString("BF31C0AD-FE0B-4EFD-A664-D78C5C8C514C");
        UUID moveSpeedAdd = UUID.fromString("0231DD5F-58E8-429E-975D-82859C4D2DE4");
        UUID flyingSpeedMul = UUID.fromString("EF0C629E-2046-4E05-9693-37559961B0E1");
        UUID flyingSpeedAdd = UUID.fromString("C1408C86-7D1F-48A5-AB1C-4BAFB730CF5D");
        UUID spawnReinforcementsMul = UUID.fromString("D0889F41-6546-4D36-8144-ECF2920FDEA2");
        UUID spawnReinforcementsAdd = UUID.fromString("C255989F-CD94-4FF7-9AA1-D1B0DB7D3E06");
        UUID absorptionMul = UUID.fromString("50FFC94C-3689-4FED-8E0D-81041A55419D");
        UUID absorptionAdd = UUID.fromString("1DE35C23-0C73-40CB-BEE0-C9FD8E52C18C");

        // 以下UUID解析后未被使用
        UUID.fromString("968BFC0D-6432-4812-9DED-A9385143523E");
        UUID.fromString("F6079C08-AB3B-4C28-B928-546C64C03B00");
        UUID.fromString("3614D9CC-385B-42CE-8E96-57FD5BFDD9E3");
        UUID.fromString("40D02216-63EC-4F39-9B9F-E0760F6A2355");
        UUID.fromString("28E602CF-9413-4AAA-9BEB-086A2326C54A");
        UUID.fromString("EA07F3E1-2998-46AC-8B98-335062A99872");
        UUID.fromString("25552285-FB35-4469-9894-C5FE7838B73D");
        UUID.fromString("25180976-4B98-4E29-906E-8910BA8CE4A4");
        UUID.fromString("699000AE-AC55-417F-882F-2A98779BB9AB");
        UUID.fromString("EAABC272-EF64-4D89-845C-CE1839D76C08");
        UUID.fromString("098B86CE-B510-4615-BF73-CD43B688C0E0");
        UUID.fromString("E78622E4-82C7-4ED0-A497-BF09BAD2C6EC");
        UUID.fromString("15D9D0AC-C246-4C82-9442-94AEF873CF3D");
        UUID.fromString("424842D0-F2EA-4BEF-B38A-CF133F79C947");
        UUID.fromString("29D57B31-ACDD-4F8A-A8D4-E32201AE671F");
        UUID.fromString("EFD40E19-28D9-4C9E-B39D-7F3610BB0E4C");
        UUID.fromString("04D5F5C9-C673-4FAD-BDB3-2A44B78FAE9C");
        UUID.fromString("FE4CEE88-7C97-4E43-8F6E-07D5DC898D14");
        UUID.fromString("58735D9A-FD64-4A21-BD03-A6DFF2134A48");
        UUID.fromString("148F293A-88FC-429E-BB24-A8AEE9FD897B");
        UUID.fromString("543BAAA0-2738-4EA9-ACE8-66BBE095F8C1");
        UUID.fromString("364682AE-D385-48F0-BE97-D9C65F9FEC68");

        // applyModifier turns any null value returned by a config lookup into zero, which leaves
        // that attribute unchanged.
        applyModifier(entity, Attributes.f_22281_, damageMul, damageAdd, config.damageMul.get(entityKey), config.damageAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22284_, armorMul, armorAdd, config.armorMul.get(entityKey), config.armorAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22285_, toughnessMul, toughnessAdd, config.toughnessMul.get(entityKey), config.toughnessAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22282_, knockbackMul, knockbackAdd, config.knockbackMul.get(entityKey), config.knockbackAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22278_, knockbackResistanceMul, knockbackResistanceAdd, config.knockbackResistanceMul.get(entityKey), config.knockbackResistanceAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22277_, followRangeMul, followRangeAdd, config.followRangeMul.get(entityKey), config.followRangeAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22276_, healthMul, healthAdd, config.healthMul.get(entityKey), config.healthAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22279_, moveSpeedMul, moveSpeedAdd, config.moveSpeedMul.get(entityKey), config.moveSpeedAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22280_, flyingSpeedMul, flyingSpeedAdd, config.flyingSpeedMul.get(entityKey), config.flyingSpeedAdd.get(entityKey));
        applyModifier(entity, Attributes.f_22287_, spawnReinforcementsMul, spawnReinforcementsAdd, config.spawnReinforcementsMul.get(entityKey), config.spawnReinforcementsAdd.get(entityKey));
        applyModifier(entity, Attributes.f_290864_, absorptionMul, absorptionAdd, config.absorptionMul.get(entityKey), config.absorptionAdd.get(entityKey));
    }

    /**
     * Replaces this entity's modifiers for one attribute with an additive modifier and a
     * total-multiply modifier. For the health and absorption attributes it then brings the
     * entity's current value in line.
     */
    @Unique
    private static void applyModifier(LivingEntity entity, Attribute attribute, UUID mul, UUID add, Double mulValue, Double addValue) {
        AttributeInstance instance = entity.m_21051_(attribute);
        // Entities that lack this attribute are left untouched.
        if (instance == null) return;

        // 对于最大生命值和最大吸收值，记录当前值和最大值
        double oldHealth = 0;
        double oldMaxHealth = 0;
        double oldAbsorption = 0;
        // The attribute is matched by reference against the two registered attributes whose
        // current values need adjusting afterwards.
        boolean isMaxHealth = (attribute == Attributes.f_22276_);
        boolean isMaxAbsorption = (attribute == Attributes.f_290864_);

        // Values are captured before the old modifiers are removed, because removal already
        // changes the attribute's total.
        if (isMaxHealth) {
            oldHealth = entity.m_21223_();
            oldMaxHealth = instance.m_22135_();
        }
        if (isMaxAbsorption) {
            oldAbsorption = entity.m_6103_();
        }

        // 移除旧修饰符
        instance.m_22120_(mul);
        // Removing under the same UUIDs first means a repeated call replaces the earlier pair
        // instead of stacking onto it.
        instance.m_22120_(add);

        // 确保值不为null
        double totalMultiplier = (mulValue != null) ? mulValue : 0;
        // Zero is neutral for both operations. ADDITION adds nothing, and MULTIPLY_TOTAL scales by
        // one plus its amount.
        double totalAddition = (addValue != null) ? addValue : 0;

        // 添加新修饰符
        instance.m_22125_(new AttributeModifier(add, "chargedadd", totalAddition, AttributeModifier.Operation.ADDITION));
        // MULTIPLY_TOTAL is applied after additions. For example, base 20 with add 4 and mul 0.5
        // gives (20 + 4) * 1.5 = 36.
        instance.m_22125_(new AttributeModifier(mul, "chargedmul", totalMultiplier, AttributeModifier.Operation.MULTIPLY_TOTAL));

        // 仅对最大生命值进行实体生命值调整
        if (isMaxHealth) {
            // Current health moves by the change in the maximum and is then clamped to the range 0
            // to the new maximum. For example, old max 20, health 10 and new max 36 give 10 + 16 =
            // 26.
            double newMaxHealth = instance.m_22135_();
            double healthIncrease = newMaxHealth - oldMaxHealth;
            double newHealth = oldHealth + healthIncrease;
            newHealth = Math.min(newHealth, newMaxHealth);
            newHealth = Math.max(newHealth, 0);
            entity.m_21153_((float) newHealth);
        }

        // 调整实体的当前吸收值，并确保其不超过新的最大值
        if (isMaxAbsorption) {
            // 计算应该获得的实际增加值
            double actualIncrease = totalAddition + (oldAbsorption * totalMultiplier);
            // The increase comes from the configured values, not from the attribute. Old
            // absorption 4, add 2 and mul 0.5 give 2 + 4 * 0.5 = 4, so absorption becomes 8 before
            // it is capped at the attribute's value and floored at 0. Because it builds on the
            // current absorption, each call raises it again up to that cap.
            float newAbsorption = (float)(oldAbsorption + actualIncrease);
            double maxAbsorption = instance.m_22135_(); // 直接获取最大吸收值
            newAbsorption = (float) Math.min(newAbsorption, maxAbsorption);
            newAbsorption = Math.max(newAbsorption, 0);
            entity.m_7911_(newAbsorption);
        }
    }
}
