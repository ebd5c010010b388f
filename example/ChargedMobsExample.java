// Does the host's part, which the game and the mod's hooks do there: fills a ModConfig from
// name=value pairs for one entity key, applies ChargedHelper to a stand-in entity and prints the
// values before and after. Usage: <entity key> [ModConfig field=value ...]
import architectury_inject_chargedmobs_common_f52214679830412f96959d93146c5e8d_b0f6e97db18b75cdcf3c5f809b8f5f6ecf3359d3d63ff1cf1049fce32c1e8826ChargedMobscommon211devjar.PlatformMethods;
import com.norvatro.chargedmobs.ChargedHelper;
import com.norvatro.chargedmobs.config.ModConfig;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Reads an entity key from the first argument and treats each later argument as field=value, split
 * at the first '=' only, so healthAdd=10 puts 10.0 under that key in config.healthAdd, found by
 * reflection on ModConfig's public maps. A name that is no field throws NoSuchFieldException out
 * of main, an argument without '=' or no arguments at all throws ArrayIndexOutOfBoundsException,
 * and a bad number throws NumberFormatException. NAMES, ATTRIBUTES and BASES are parallel by index
 * and give the entity all ten attributes, so print never meets a null instance; health is set to
 * 10, under the max of 20.
 */
public class ChargedMobsExample {
    static final String[] NAMES = {"damage", "armor", "toughness", "knockback", "knockbackResistance",
            "followRange", "maxHealth", "moveSpeed", "spawnReinforcements", "maxAbsorption"};
    // Every attribute ChargedHelper touches but flying speed, which ground mobs lack.
    static final Attribute[] ATTRIBUTES = {Attributes.f_22281_, Attributes.f_22284_, Attributes.f_22285_,
            Attributes.f_22282_, Attributes.f_22278_, Attributes.f_22277_, Attributes.f_22276_,
            Attributes.f_22279_, Attributes.f_22287_, Attributes.f_290864_};
    static final double[] BASES = {3, 2, 0, 0, 0, 35, 20, 0.23, 0.1, 0};

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws ReflectiveOperationException {
        String key = args[0];
        ModConfig config = new ModConfig();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            ((Map<String, Double>) ModConfig.class.getField(pair[0]).get(config)).put(key, Double.valueOf(pair[1]));
        }
        Map<Attribute, Double> bases = new HashMap<>();
        for (int i = 0; i < ATTRIBUTES.length; i++) bases.put(ATTRIBUTES[i], BASES[i]);
        LivingEntity entity = new LivingEntity(bases);
        entity.m_21153_(10);
        print("before", entity);
        ChargedHelper.applyAttributeModifiers(entity, config, key);
        print("after", entity);
        System.out.println("platform target: " + PlatformMethods.getCurrentTarget());
    }

    static void print(String when, LivingEntity entity) {
        System.out.println(when + ":");
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            System.out.println("  " + NAMES[i] + " = " + entity.m_21051_(ATTRIBUTES[i]).m_22135_());
        }
        System.out.println("  current health = " + entity.m_21223_() + ", current absorption = " + entity.m_6103_());
    }
}
