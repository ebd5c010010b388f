/*
 * Reports the platform this build targets by always returning the fixed string "forge".
 */
package architectury_inject_chargedmobs_common_f52214679830412f96959d93146c5e8d_b0f6e97db18b75cdcf3c5f809b8f5f6ecf3359d3d63ff1cf1049fce32c1e8826ChargedMobscommon211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";

    }
}
