/*
 * Sets the delegate field of a Bluetooth devices icon button to the given delegate.
 */
package o;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.BluetoothDevicesIconButton;

public final class BluetoothDevicesIconButtonInjector implements Injector<BluetoothDevicesIconButton> {

    public static void injectDelegate(BluetoothDevicesIconButton button, BluetoothDevicesDelegate delegate) {
        int i = 2 % 2;
        int i1 = sequence + 45;
        offset = i1 % 128;
        int i2 = i1 % 2;
        // Writes straight into the button's field, so that field must be visible within this
        // package.
        button.delegate = delegate;
        if (i2 == 0) {
            throw null;
        }
        int i3 = sequence + 55;
        offset = i3 % 128;
        int i4 = i3 % 2;
    }

    private static int offset = 1;
    private static int sequence;

}
