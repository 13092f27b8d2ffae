/*
 * Assigns the given delegate to the target's delegate field and updates the two static fields
 * before and after the assignment; the catch rethrows any exception unchanged.
 */
package app;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationsetting.HestiaLandingLocationSetting;

public final class HestiaLandingLocationSettingInjector implements MemberInjector<HestiaLandingLocationSetting> {
    /**
     * The modulo keeps both fields from 0 to 127; they start at 1 and 0.
     */
    private static int counter = 1;
    private static int seed;

    public static void injectDelegate(HestiaLandingLocationSetting hestiaLandingLocationSetting, LocationSettingDelegate delegate) {
        try {
            // Counter bookkeeping; the remainders are unused.
            int i = 125 + seed;
            counter = i % 128;
            int i2 = i % 2;
            hestiaLandingLocationSetting.delegate = delegate;
            int i3 = counter + 103;
            seed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
