/*
 * Binds an app.ConnectDevicesButton delegate into a ConnectDevicesButton's delegate field through
 * the static bind method.
 */
package o;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.ConnectDevicesButton;

public final class ConnectDevicesButtonBinder implements MemberBinder<ConnectDevicesButton> {
    // Opaque-predicate state; some branches throw on purpose.
    private static int counter = 0;
    private static int seed = 1;

    public static void bind(ConnectDevicesButton connectDevicesButton, app.ConnectDevicesButton connectDevicesButtonDelegate) {
        // counter is only read here, so it stays 0: i2 is 7, seed becomes 7, z ends false and the
        // field assignment is the only effect.
        int i = counter;
        int i2 = i + 7;
        int i3 = i2 % 128;
        seed = i3;
        boolean z = true;
        if (!(i2 % 2 == 0)) {
            z = false;
        }
        connectDevicesButton.delegate = connectDevicesButtonDelegate;
        if (z) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
