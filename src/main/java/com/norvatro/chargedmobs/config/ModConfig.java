/*
 * Holds two maps per attribute, a Mul one and an Add one, each from entity key to amount, which
 * callers fill and ChargedHelper reads for one key at a time. The fields are final but their maps
 * stay mutable and are shared with whoever holds the config, and the example finds them by field
 * name through reflection, so renaming a field changes the argument names it accepts.
 */
package com.norvatro.chargedmobs.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-entity attribute modifier values, keyed by entity key (such as {@code minecraft:zombie}).
 * A key with no value gives null, which ChargedHelper treats as 0.
 */
public class ModConfig {
    /**
     * As the tests show, a Mul amount scales by one plus itself after the Add amounts: healthAdd
     * 10 and healthMul 0.5 take a max health of 20 to (20 + 10) * 1.5 = 45.
     */
    public final Map<String, Double> damageMul = new HashMap<>();
    public final Map<String, Double> damageAdd = new HashMap<>();
    public final Map<String, Double> armorMul = new HashMap<>();
    public final Map<String, Double> armorAdd = new HashMap<>();
    public final Map<String, Double> toughnessMul = new HashMap<>();
    public final Map<String, Double> toughnessAdd = new HashMap<>();
    public final Map<String, Double> knockbackMul = new HashMap<>();
    public final Map<String, Double> knockbackAdd = new HashMap<>();
    public final Map<String, Double> knockbackResistanceMul = new HashMap<>();
    public final Map<String, Double> knockbackResistanceAdd = new HashMap<>();
    public final Map<String, Double> followRangeMul = new HashMap<>();
    public final Map<String, Double> followRangeAdd = new HashMap<>();
    public final Map<String, Double> healthMul = new HashMap<>();
    public final Map<String, Double> healthAdd = new HashMap<>();
    public final Map<String, Double> moveSpeedMul = new HashMap<>();
    public final Map<String, Double> moveSpeedAdd = new HashMap<>();
    public final Map<String, Double> flyingSpeedMul = new HashMap<>();
    public final Map<String, Double> flyingSpeedAdd = new HashMap<>();
    public final Map<String, Double> spawnReinforcementsMul = new HashMap<>();
    public final Map<String, Double> spawnReinforcementsAdd = new HashMap<>();
    public final Map<String, Double> absorptionMul = new HashMap<>();
    public final Map<String, Double> absorptionAdd = new HashMap<>();
}
