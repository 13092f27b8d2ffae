/*
 * Static helpers that write dependencies directly into fields of a
 * HeartRateMonitorConnectionDialog: one overload sets delegate to a Device, and the other sets
 * companionDeviceAutoConnectionsSuppressor. Every call also advances two shared static counters by
 * fixed steps, keeping each result modulo 128.
 */
package o;

import com.calmevan.inclass.common.evvotra.heartrate.connection.HeartRateMonitorConnectionDialog;

public final class HeartRateDialogInjector implements isVirtual<HeartRateMonitorConnectionDialog> {
    /**
     * Shared by both overloads, each of which reads one counter and stores into the other, so the
     * order of calls changes their values.
     */
    private static int IconCompatParcelizer;
    private static int getType = 1;

    /**
     * From the starting values getType 1 and IconCompatParcelizer 0, a first call stores 19 (0+19)
     * into getType, writes the field, then stores 136 mod 128 = 8 into IconCompatParcelizer.
     */
    public static void findIgnoreUnknownProperties(HeartRateMonitorConnectionDialog heartRateMonitorConnectionDialog, Device device) {
        int i = 2 % 2;
        int i2 = IconCompatParcelizer + 19;
        getType = i2 % 128;
        int i3 = i2 % 2;
        heartRateMonitorConnectionDialog.delegate = device;
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int i4 = getType + 117;
        IconCompatParcelizer = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
    }

    public static void findIgnoreUnknownProperties(HeartRateMonitorConnectionDialog heartRateMonitorConnectionDialog, validateFieldsParamForGetRequestsfacebook_core_release companionDeviceAutoConnectionsSuppressor) {
        int i = 2 % 2;
        int i2 = getType + 119;
        IconCompatParcelizer = i2 % 128;
        int i3 = i2 % 2;
        heartRateMonitorConnectionDialog.companionDeviceAutoConnectionsSuppressor = companionDeviceAutoConnectionsSuppressor;
        int i4 = IconCompatParcelizer + 63;
        getType = i4 % 128;
        int i5 = i4 % 2;
    }
}
