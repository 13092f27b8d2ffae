/*
 * Builds a ConnectivitySdk by handing a ConnectivityDigitalAppScopedModule and three dependencies
 * to the module's provideConnectivitySdk. get() calls createSdk(). createSdk() resolves the
 * DataSender provider immediately, but wraps the AvailabilitySource and BleSender providers with
 * LazyProviders.lazy and passes them on as dagger.Lazy values rather than resolved objects.
 * sdkFrom() makes the module call and passes its result through Checks.checkProvided before
 * returning it. The static create() and the constructor take the same arguments and only store
 * them.
 */
package app;

import com.calmevan.connectivity.digital.dagger.ConnectivityDigitalAppScopedModule;

import javax.inject.Provider;

public final class ConnectivitySdkFactory implements BindingFactory {
    // Counters that drive the obfuscation branches.
    private static int countA = 1;
    private static int countB;
    private final Provider<AvailabilitySource> availabilityProvider;
    /**
     * Supplies provideConnectivitySdk. The same module object is used on every createSdk call.
     */
    private final ConnectivityDigitalAppScopedModule module;
    private final Provider<DataSender> senderProvider;
    private final Provider<BleSender> bleSenderProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = countB + 81;
        countA = i2 % 128;
        if (i2 % 2 == 0) {
            createSdk();
            throw null;
        }
        return createSdk();
    }

    /**
     * The parameter order differs from the field order: the sender provider comes second, the
     * availability provider third and the BLE sender provider fourth. Because the Provider type
     * arguments differ, mixing them up does not compile.
     */
    public ConnectivitySdkFactory(ConnectivityDigitalAppScopedModule connectivityDigitalAppScopedModule, Provider<DataSender> provider, Provider<AvailabilitySource> provider2, Provider<BleSender> provider3) {
        this.module = connectivityDigitalAppScopedModule;
        this.senderProvider = provider;
        this.availabilityProvider = provider2;
        this.bleSenderProvider = provider3;
    }

    /**
     * Each call asks senderProvider for a DataSender again and builds new Lazy wrappers. Whether
     * the sender or the SDK is shared between calls therefore depends on the providers and the
     * module, not on this class.
     */
    public ConnectivitySdk createSdk() {
        int i = 2 % 2;
        int i2 = countB + 115;
        countA = i2 % 128;
        ConnectivitySdk sdkFrom;
        if (i2 % 2 == 0) {
            sdkFrom = sdkFrom(this.module, this.senderProvider.get(), LazyProviders.lazy(this.availabilityProvider), LazyProviders.lazy(this.bleSenderProvider));
            int i3 = 19 / 0;
        } else {
            sdkFrom = sdkFrom(this.module, this.senderProvider.get(), LazyProviders.lazy(this.availabilityProvider), LazyProviders.lazy(this.bleSenderProvider));
        }
        int i4 = countA + 93;
        countB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return sdkFrom;
    }

    /**
     * Static factory with the same effect as calling the constructor with the same four arguments
     * in the same order.
     */
    public static ConnectivitySdkFactory create(ConnectivityDigitalAppScopedModule connectivityDigitalAppScopedModule, Provider<DataSender> provider, Provider<AvailabilitySource> provider2, Provider<BleSender> provider3) {
        int i = 2 % 2;
        ConnectivitySdkFactory factory = new ConnectivitySdkFactory(connectivityDigitalAppScopedModule, provider, provider2, provider3);
        int i2 = countB + 23;
        countA = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        int i3 = 37 / 0;
        return factory;
    }

    /**
     * Static, so an SDK can be built from a module and already resolved values without a factory
     * instance. The counter update before the module call does not alter any argument.
     */
    public static ConnectivitySdk sdkFrom(ConnectivityDigitalAppScopedModule connectivityDigitalAppScopedModule, DataSender dataSender, dagger.Lazy<AvailabilitySource> lazy, dagger.Lazy<BleSender> lazy2) {
        int i = 2 % 2;
        int i2 = countA + 99;
        countB = i2 % 128;
        int i3 = i2 % 2;
        ConnectivitySdk sdk = Checks.checkProvided(connectivityDigitalAppScopedModule.provideConnectivitySdk(dataSender, lazy, lazy2));
        if (i3 != 0) {
            throw null;
        }
        return sdk;
    }
}
