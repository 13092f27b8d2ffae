/*
 * Member injector for HestiaLandingLocationPermission that assigns a given DurationJvmKt to the
 * target's delegate field; it has no instance state.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationpermission.HestiaLandingLocationPermission;

public final class LoginManagerFragmentStartActivityDelegate implements isVirtual<HestiaLandingLocationPermission> {
    private static int write;
    private static int writeToParcel = 1;

    /**
     * The target must be non-null, and any delegate it already holds is overwritten.
     */
    public static void injectDelegate(HestiaLandingLocationPermission hestiaLandingLocationPermission, DurationJvmKt durationJvmKt) {
        int i = 2 % 2;
        int i1 = writeToParcel + 117;
        write = i1 % 128;
        int i2 = i1 % 2;
        hestiaLandingLocationPermission.delegate = durationJvmKt;
        if (i2 != 0) {
            int i3 = 74 / 0;
        }
    }
}
