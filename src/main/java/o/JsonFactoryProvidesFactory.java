/*
 * Builds a ProvidedJsonFactory for dependency injection from a JsonFactoryConfig that a provider
 * supplies. create wraps the provider in a new factory. get calls provide, which resolves
 * provider.get() on every call and passes the config to the static provideFor. provideFor gets the
 * factory from KotshiJsonFactoryModule.Companion.provideJsonFactory and passes it through
 * ProvisionChecks.requireNonNull. Nothing is cached here, so every provide call asks for the
 * config again and builds a new result.
 */
package o;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;

public final class JsonFactoryProvidesFactory implements dagger.internal.Factory {
    // Counters driving the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * The provider is held rather than resolved in the constructor, so the config is requested
     * only when provide runs.
     */
    private final javax.inject.Provider<JsonFactoryConfig> provider;

    public JsonFactoryProvidesFactory(javax.inject.Provider<JsonFactoryConfig> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchState + 97;
        branchSeed = step % 128;
        int parity = step % 2;
        ProvidedJsonFactory factory = provide();
        int nextStep = branchSeed + 69;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public ProvidedJsonFactory provide() {
        int zero = 2 % 2;
        int step = branchState + 29;
        branchSeed = step % 128;
        int parity = step % 2;
        ProvidedJsonFactory factory = provideFor(provider.get());
        int nextStep = branchState + 45;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public static JsonFactoryProvidesFactory create(javax.inject.Provider<JsonFactoryConfig> provider) {
        int zero = 2 % 2;
        JsonFactoryProvidesFactory factory = new JsonFactoryProvidesFactory(provider);
        int step = branchState + 109;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 93 / 0;
        }
        return factory;
    }

    /**
     * This static entry does the work without needing a factory instance. Both branches make the
     * same module call and the same requireNonNull check.
     */
    public static ProvidedJsonFactory provideFor(JsonFactoryConfig config) {
        int zero = 2 % 2;
        int step = branchState + 45;
        branchSeed = step % 128;
        ProvidedJsonFactory factory;
        if (step % 2 == 0) {
            factory = ProvisionChecks.requireNonNull(KotshiJsonFactoryModule.Companion.provideJsonFactory(config));
            int trap = 86 / 0;
        } else {
            factory = ProvisionChecks.requireNonNull(KotshiJsonFactoryModule.Companion.provideJsonFactory(config));
        }
        int nextStep = branchSeed + 59;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }
}
