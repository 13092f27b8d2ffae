/*
 * Injects a BluetoothPermissionDelegate into a HestiaLandingBluetoothPermission by writing its
 * delegate field directly, updating two shared static counters on each call.
 */
package app;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetoothpermission.HestiaLandingBluetoothPermission;

public final class HestiaBluetoothPermissionBinder implements MemberInjector<HestiaLandingBluetoothPermission> {
    // Rolling counters updated on every call.
    private static int secondaryCounter = 1;
    private static int primaryCounter;

    /**
     * Replaces any earlier delegate; the target must be non-null, or the field write throws
     * NullPointerException.
     */
    public static void bind(HestiaLandingBluetoothPermission hestiaLandingBluetoothPermission, BluetoothPermissionDelegate delegate) {
        int entry = primaryCounter + 41;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        hestiaLandingBluetoothPermission.delegate = delegate;
        int exit = primaryCounter + 7;
        secondaryCounter = exit % 128;
        int exitParity = exit % 2;
    }
}
