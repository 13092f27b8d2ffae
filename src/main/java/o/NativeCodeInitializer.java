/*
 * Static field-injection helpers for a HestiaSettingsName. Each writes one dependency straight
 * into batteryLevelUtil or keyboardUtil on the given object. Apart from that write, they only
 * update the two shared static guard counters.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsName;

public final class NativeCodeInitializer implements MembersInjector<HestiaSettingsName> {
    // Opaque branch state updated on each call.
    private static int guardState = 1;
    private static int guardCounter;

    public static void injectBatteryLevelUtil(HestiaSettingsName hestiaSettingsName, free batteryLevelUtil) {
        int i = guardState + 37;
        guardCounter = i % 128;
        int i2 = i % 2;
        // No check is made on the argument; whatever is passed, null included, is stored as is and
        // replaces any earlier value.
        hestiaSettingsName.batteryLevelUtil = batteryLevelUtil;
        int i3 = guardCounter + 117;
        guardState = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int i4 = 56 / 0;
    }

    public static void injectKeyboardUtil(HestiaSettingsName hestiaSettingsName,
            JacksonAnnotationIntrospector keyboardUtil) {
        try {
            int i = guardCounter + 61;
            guardState = i % 128;
            int i2 = i % 2;
            // Same rule as the battery helper: the given object is stored without checks,
            // overwriting the previous keyboardUtil.
            hestiaSettingsName.keyboardUtil = keyboardUtil;
            int i3 = guardState + 7;
            guardCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                int i4 = 99 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
