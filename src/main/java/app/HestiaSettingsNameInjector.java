/*
 * Sets the battery level and keyboard utility fields of a HestiaSettingsName through two
 * independent static injector methods, and each call also moves the shared state and seed counters
 * modulo 128.
 */
package app;

import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsName;

public final class HestiaSettingsNameInjector implements FieldInjector<HestiaSettingsName> {
    // Counters whose parity picks the branches below.
    private static int state;
    private static int seed = 1;

    public static void injectBatteryLevelUtil(HestiaSettingsName instance, BatteryLevelUtil mBatteryLevelUtil) {
        int zero = 2 % 2;
        // From the initial seed of 1 this sets state to 50; it is then overwritten from the same
        // seed, giving 64, since seed is not changed in between.
        int i = seed + 49;
        state = i % 128;
        int i2 = i % 2;
        instance.batteryLevelUtil = mBatteryLevelUtil;
        int i3 = seed + 63;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public static void injectKeyboardUtil(HestiaSettingsName instance, KeyboardUtil mKeyboardUtil) {
        int zero = 2 % 2;
        // This method reads state and writes seed, the reverse of injectBatteryLevelUtil, so each
        // method feeds the counter that the other one reads.
        int i = state + 89;
        seed = i % 128;
        int i2 = i % 2;
        instance.keyboardUtil = mKeyboardUtil;
        if (i2 == 0) {
            int i3 = 41 / 0;
        }
        int i4 = seed + 103;
        state = i4 % 128;
        int i5 = i4 % 2;
    }
}
