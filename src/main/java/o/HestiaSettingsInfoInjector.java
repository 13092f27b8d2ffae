/*
 * Static member injection for HestiaSettingsInfo that writes a battery level helper and a text
 * provider into its fields. Each method also recomputes the static sequence from seed plus a fixed
 * offset modulo 128.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsInfo;

public final class HestiaSettingsInfoInjector implements isVirtual<HestiaSettingsInfo> {
    private static int seed = 1;
    private static int sequence;

    public static void injectBatteryLevelUtil(HestiaSettingsInfo instance, BatteryLevelUtil batteryLevelUtil) {
        int zero = (2 % 2);
        int next = seed + 19;
        sequence = next % 128;
        int parity = next % 2;
        // This is the only write to the instance; the surrounding arithmetic touches only the
        // static counters.
        instance.batteryLevelUtil = batteryLevelUtil;
        next = seed + 73;
        sequence = next % 128;
        // With seed at its initial 1, 1 + 73 = 74 is even, so this branch is skipped.
        if ((next % 2) != 0) {
            int trap = 82 / 0;
        }
    }

    public static void injectSystemResources(HestiaSettingsInfo instance, TextProvider provider) {
        int zero = (2 % 2);
        int next = seed + 109;
        sequence = next % 128;
        int parity = next % 2;
        instance.systemResources = provider;
        next = seed + 59;
        sequence = next % 128;
        parity = next % 2;
    }
}
