/*
 * Builds a JsonFactoryConfig for dependency injection from a set of WeekHeader.Plugin values and a
 * JsonFactoryOptions, each coming from its own provider. create stores both providers in a new
 * factory. get calls provide, which resolves both providers on every call and passes the results
 * to the static newInstance. newInstance only calls the constructor, so every provide call yields
 * a new JsonFactoryConfig, with no caching or null check here. JsonFactoryConfig is the input that
 * JsonFactoryProvidesFactory turns into a ProvidedJsonFactory.
 */
package o;

import java.util.Set;

public final class PluginListFactory implements dagger.internal.Factory {
    // Counters driving the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState;
    private final javax.inject.Provider<JsonFactoryOptions> fieldProvider;
    private final javax.inject.Provider<Set<WeekHeader.Plugin>> setsProvider;

    /**
     * The parameters come as the set provider first, then the options provider, which is the
     * reverse of the field order. create and newInstance also take the set first.
     */
    public PluginListFactory(javax.inject.Provider<Set<WeekHeader.Plugin>> setsProvider, javax.inject.Provider<JsonFactoryOptions> fieldProvider) {
        this.setsProvider = setsProvider;
        this.fieldProvider = fieldProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchSeed + 31;
        branchState = step % 128;
        int parity = step % 2;
        JsonFactoryConfig config = provide();
        int nextStep = branchSeed + 11;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return config;
    }

    public JsonFactoryConfig provide() {
        int zero = 2 % 2;
        int step = branchSeed + 1;
        branchState = step % 128;
        int parity = step % 2;
        JsonFactoryConfig config = newInstance(this.setsProvider.get(), this.fieldProvider.get());
        int nextStep = branchSeed + 49;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return config;
    }

    public static PluginListFactory create(javax.inject.Provider<Set<WeekHeader.Plugin>> setsProvider, javax.inject.Provider<JsonFactoryOptions> fieldProvider) {
        int zero = 2 % 2;
        PluginListFactory factory = new PluginListFactory(setsProvider, fieldProvider);
        int step = branchSeed + 51;
        branchState = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static JsonFactoryConfig newInstance(Set<WeekHeader.Plugin> set, JsonFactoryOptions options) {
        int zero = 2 % 2;
        JsonFactoryConfig config = new JsonFactoryConfig(set, options);
        int step = branchState + 27;
        branchSeed = step % 128;
        int parity = step % 2;
        return config;
    }
}
