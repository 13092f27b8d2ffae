/*
 * Supplies a Device for dependency injection: the messenger is fetched from its provider, while
 * the enqueuer and motion-spec providers are wrapped by Injection.lazy. All three go to
 * HeartRateMonitorConnectionDialogModule.Providers.provide, and the result is passed through
 * ProvidedValues.unwrap. get calls createDevice(), which calls the static overload. Each method
 * also advances the static guardA and guardB counters modulo 128, and the parity of each new sum
 * selects which branch runs.
 */
package o;

public final class MessengerDeviceFactory implements dagger.internal.Factory {
    // Counters stepped on every call; they steer the guard branches below.
    private static int guardA = 0;
    private static int guardB = 1;
    private final javax.inject.Provider<Enqueuer> enqueuerProvider;
    private final javax.inject.Provider<MotionSpec> motionSpecProvider;
    private final javax.inject.Provider<Messenger> messengerProvider;

    /**
     * Parameters arrive in messenger, enqueuer, motion-spec order, matching create and the static
     * createDevice.
     */
    public MessengerDeviceFactory(javax.inject.Provider<Messenger> messengerProvider2, javax.inject.Provider<Enqueuer> enqueuerProvider2, javax.inject.Provider<MotionSpec> motionSpecProvider2) {
        this.messengerProvider = messengerProvider2;
        this.enqueuerProvider = enqueuerProvider2;
        this.motionSpecProvider = motionSpecProvider2;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Example: with guardB at 1, first is 24, so guardA becomes 24 and the parity test sees an
        // even number.
        int first = guardB + 23;
        guardA = first % 128;
        if (first % 2 != 0) {
            createDevice();
            throw null;
        }
        Device createDevice2 = createDevice();
        int second = guardA + 61;
        guardB = second % 128;
        if (second % 2 == 0) {
            int i = 80 / 0;
        }
        return createDevice2;
    }

    public Device createDevice() {
        int zero = 2 % 2;
        int first = guardA + 61;
        guardB = first % 128;
        if (first % 2 == 0) {
            createDevice(this.messengerProvider.get(), Injection.lazy(this.enqueuerProvider), Injection.lazy(this.motionSpecProvider));
            throw null;
        }
        // messengerProvider.get() is invoked on every createDevice call, while the other two
        // providers are only wrapped here, not invoked.
        return createDevice(this.messengerProvider.get(), Injection.lazy(this.enqueuerProvider), Injection.lazy(this.motionSpecProvider));
    }

    public static MessengerDeviceFactory create(javax.inject.Provider<Messenger> messengerProvider2, javax.inject.Provider<Enqueuer> enqueuerProvider2, javax.inject.Provider<MotionSpec> motionSpecProvider2) {
        int zero = 2 % 2;
        MessengerDeviceFactory deviceFactory = new MessengerDeviceFactory(messengerProvider2, enqueuerProvider2, motionSpecProvider2);
        int first = guardB + 47;
        guardA = first % 128;
        int firstParity = first % 2;
        return deviceFactory;
    }

    public static Device createDevice(Messenger messenger, dagger.Lazy<Enqueuer> lazy, dagger.Lazy<MotionSpec> lazy2) {
        int zero = 2 % 2;
        int first = guardA + 31;
        guardB = first % 128;
        if (first % 2 == 0) {
            Device unwrap = ProvidedValues.unwrap(com.calmevan.inclass.common.evvotra.dagger.HeartRateMonitorConnectionDialogModule.Providers.provide(messenger, lazy, lazy2));
            throw null;
        }
        Device unwrap2 = ProvidedValues.unwrap(com.calmevan.inclass.common.evvotra.dagger.HeartRateMonitorConnectionDialogModule.Providers.provide(messenger, lazy, lazy2));
        int second = guardA + 51;
        guardB = second % 128;
        int secondParity = second % 2;
        return unwrap2;
    }
}
