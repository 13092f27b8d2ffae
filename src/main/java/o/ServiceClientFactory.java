/*
 * Supplies a ServiceClient by handing construction to a CallistoServiceModule. get calls
 * createClient, which reads one value from each of the two providers and passes them, with the
 * module, to provideClient. provideClient calls the module's getOperatorextension_style_release
 * and runs the result through ProvisionChecks.checkProvided before returning it. The module and
 * providers are fixed at construction, so every call goes through the same module instance.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

/**
 * Supplies the {@link ServiceClient} built by {@link CallistoServiceModule}.
 */
public final class ServiceClientFactory implements dagger.internal.Factory {
    private static int sIndex;
    private static int sCounter = 1;
    /**
     * Held for the factory's lifetime and passed to provideClient on each createClient call.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ClientValue> valueProvider;
    private final javax.inject.Provider<ClientPlatform> platformProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sCounter + 93;
        sIndex = i1 % 128;
        ServiceClient client;
        if (i1 % 2 != 0) {
            client = createClient();
            int i2 = 54 / 0;
        } else {
            client = createClient();
        }
        int i2 = sCounter + 17;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return client;
    }

    /**
     * Stores the module and providers without calling them, so nothing is resolved until get.
     */
    public ServiceClientFactory(CallistoServiceModule module,
            javax.inject.Provider<ClientValue> valueProvider,
            javax.inject.Provider<ClientPlatform> platformProvider) {
        this.module = module;
        this.valueProvider = valueProvider;
        this.platformProvider = platformProvider;
    }

    public ServiceClient createClient() {
        int i = 2 % 2;
        int i1 = sIndex + 51;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        // The value is fetched before the platform, matching the parameter order of provideClient
        // and of the module method.
        ServiceClient client = provideClient(module, valueProvider.get(), platformProvider.get());
        int i3 = sIndex + 125;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 34 / 0;
        }
        return client;
    }

    /**
     * Static wrapper around the constructor with the same three arguments in the same order.
     */
    public static ServiceClientFactory create(CallistoServiceModule module,
            javax.inject.Provider<ClientValue> valueProvider,
            javax.inject.Provider<ClientPlatform> platformProvider) {
        int i = 2 % 2;
        ServiceClientFactory factory = new ServiceClientFactory(module, valueProvider, platformProvider);
        int i1 = sCounter + 27;
        sIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static ServiceClient provideClient(CallistoServiceModule module, ClientValue value,
            ClientPlatform platform) {
        int i = 2 % 2;
        int i1 = sCounter + 39;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // The module's result goes through checkProvided before it is returned, so callers only
        // receive a value that passed that check.
        ServiceClient client = ProvisionChecks.checkProvided(module.getOperatorextension_style_release(value,
                platform));
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }
}
