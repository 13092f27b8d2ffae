package o;

import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet;

public final class BottomsheetDelegateSetter implements isVirtual<DevicesInfoBottomsheet> {
    // Counters updated on every call; the result does not depend on them.
    private static int sequence = 0;

    private static int cachedSequence = 1;

    /**
     * Sets the delegate of the given bottomsheet.
     */
    public static void setDelegate(DevicesInfoBottomsheet devicesInfoBottomsheet, DevicesInfoBottomsheetDelegate devicesInfoBottomsheetDelegate) {
        int i = 2 % 2;
        int i2 = sequence + 101;
        cachedSequence = i2 % 128;
        int i3 = i2 % 2;
        devicesInfoBottomsheet.delegate = devicesInfoBottomsheetDelegate;
        int i4 = cachedSequence + 37;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }
}
