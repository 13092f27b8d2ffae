/*
 * Assigns dependencies onto an AvailableDevicesModal through static setters, one per field:
 * delegate, platformType and connectDevicesUtil. Each setter writes directly into a field of the
 * passed modal, so the modal must not be null. Because the setters touch different fields, none
 * depends on another having run first.
 */
package o;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal;

public final class AvailableDevicesModalInjector
        implements FieldInjector<AvailableDevicesModal> {
    private static int counter = 1;
    private static int lastCounter;

    public static void setDelegate(AvailableDevicesModal paramAvailableDevicesModal, ReflectJavaArrayType paramReflectJavaArrayType) {
        int i = 2 % 2;
        int j = lastCounter + 91;
        counter = j % 128;
        if (j % 2 != 0) {
        }
        paramAvailableDevicesModal.delegate = paramReflectJavaArrayType;
        j = counter + 55;
        lastCounter = j % 128;
        if (j % 2 != 0) {
            j = 98 / 0;
        }
    }

    public static void setPlatformType(AvailableDevicesModal paramAvailableDevicesModal, javax.inject.Provider<KotshiPolarisTagJsonAdapter> paramProvider) {
        int i = 2 % 2;
        int j = lastCounter + 17;
        counter = j % 128;
        if (j % 2 != 0) {
        }
        // The modal receives the Provider itself rather than a value drawn from it, so the modal
        // decides when, and how often, get() is called.
        paramAvailableDevicesModal.platformType = paramProvider;
        j = counter + 95;
        lastCounter = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    public static void setConnectDevicesUtil(AvailableDevicesModal paramAvailableDevicesModal, ConnectDevicesUtil paramConnectDevicesUtil) {
        int i = 2 % 2;
        int j = counter + 111;
        lastCounter = j % 128;
        if (j % 2 != 0) {
        }
        paramAvailableDevicesModal.connectDevicesUtil = paramConnectDevicesUtil;
        j = counter + 95;
        lastCounter = j % 128;
        j %= 2;
    }
}
