package o;

import shared.PlatformType;

import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal;

import javax.inject.Provider;

/**
 * Handles the injection of ConnectDevicesModal.
 */
public final class ConnectDevicesModalInjector implements MemberInjector<ConnectDevicesModal> {
    // Branch state that decides the guarded dead-end path below.
    private static int seed = 1;
    private static int counter;

    /**
     * Sets the delegate of the ConnectDevicesModal.
     *
     * @param connectDevicesModal the ConnectDevicesModal.
     * @param delegate            the delegate to set.
     */
    public static void injectDelegate(
            final ConnectDevicesModal connectDevicesModal,
            final ConnectDevicesDelegate delegate) {
        // Assigns the field directly, so the modal must already exist; from counter 0, seed
        // becomes 1 and counter 28.
        int zero = 2 % 2;
        int step = counter + 1;
        seed = step % 128;
        int parity = step % 2;
        connectDevicesModal.delegate = delegate;
        int nextStep = seed + 27;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Sets the platform type provider of the ConnectDevicesModal.
     */
    public static void injectPlatformType(
            final ConnectDevicesModal connectDevicesModal,
            final Provider<PlatformType>
                    platformType) {
        // With an odd seed the step is even and the method returns normally; otherwise the throw
        // runs after the field is already set.
        int zero = 2 % 2;
        int step = seed + 79;
        counter = step % 128;
        int parity = step % 2;
        // Stores the provider itself, so a PlatformType is obtained only when the modal calls get.
        connectDevicesModal.platformType = platformType;
        if (parity != 0) {
            throw null;
        }
        int nextStep = seed + 77;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Sets the connect devices util of the ConnectDevicesModal.
     */
    public static void injectConnectDevicesUtil(
            final ConnectDevicesModal connectDevicesModal,
            final ConnectDevicesUtil connectDevicesUtil) {
        // Counter 28 gives seed 45 and then counter 32; these sums change only branch state, never
        // the injected value.
        int zero = 2 % 2;
        int step = counter + 17;
        seed = step % 128;
        int parity = step % 2;
        connectDevicesModal.connectDevicesUtil = connectDevicesUtil;
        int nextStep = seed + 115;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
