/*
 * Field injector that assigns a BluetoothPermissionDelegate to a HestiaLandingBluetoothPermission
 * through the static injectDelegate, which updates the shared counters before and after the
 * assignment.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetoothpermission.HestiaLandingBluetoothPermission;

public final class BluetoothPermissionBinder implements FieldInjector<HestiaLandingBluetoothPermission> {
    // Counters updated on every call and checked by the branches below.
    private static int step;
    private static int state = 1;

    public static void injectDelegate(HestiaLandingBluetoothPermission permission, BluetoothPermissionDelegate delegate) {
        int zero = 2 % 2;
        int next = step + 111;
        state = next % 128;
        int parity = next % 2;
        // Direct field write, so the permission object must be non-null or this throws
        // NullPointerException.
        permission.delegate = delegate;
        int after = state + 43;
        step = after % 128;
        if (after % 2 != 0) {
            int fault = 38 / 0;
        }
    }
}
