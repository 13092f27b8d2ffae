/*
 * Dagger factory that builds a Multiset from six providers. The static create that takes providers
 * builds the factory, and each get or build call pulls one value from every provider and passes
 * them, in constructor order, to the static create that calls the Multiset constructor. No
 * instance is cached, so each call yields a new Multiset.
 */
package o;

public final class MultisetFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<BatteryLevel> levelProvider;

    private final javax.inject.Provider<StartValue> valueProvider;

    private final javax.inject.Provider<Connection> connectionProvider;

    private final javax.inject.Provider<ErrorType> errorProvider;

    private final javax.inject.Provider<AnimatorType> typeProvider;

    private final javax.inject.Provider<TagJsonAdapter> adapterProvider;

    /**
     * Exposes build through the untyped Factory interface, so callers of the raw type receive an
     * Object.
     */
    @Override
    public Object get() {
        return build();
    }

    public MultisetFactory(javax.inject.Provider<BatteryLevel> levelProvider, javax.inject.Provider<StartValue> valueProvider, javax.inject.Provider<Connection> connectionProvider, javax.inject.Provider<ErrorType> errorProvider, javax.inject.Provider<AnimatorType> typeProvider, javax.inject.Provider<TagJsonAdapter> adapterProvider) {
        this.levelProvider = levelProvider;
        this.valueProvider = valueProvider;
        this.connectionProvider = connectionProvider;
        this.errorProvider = errorProvider;
        this.typeProvider = typeProvider;
        this.adapterProvider = adapterProvider;
    }

    public Multiset build() {
        // Providers are queried in argument order, level through adapter, on every call; an
        // exception from any provider propagates before a Multiset is made.
        return create(levelProvider.get(), valueProvider.get(), connectionProvider.get(), errorProvider.get(), typeProvider.get(), adapterProvider.get());
    }

    public static MultisetFactory create(javax.inject.Provider<BatteryLevel> levelProvider, javax.inject.Provider<StartValue> valueProvider, javax.inject.Provider<Connection> connectionProvider, javax.inject.Provider<ErrorType> errorProvider, javax.inject.Provider<AnimatorType> typeProvider, javax.inject.Provider<TagJsonAdapter> adapterProvider) {
        return new MultisetFactory(levelProvider, valueProvider, connectionProvider, errorProvider, typeProvider, adapterProvider);
    }

    public static Multiset create(BatteryLevel batteryLevel, StartValue weightDataProvider, Connection fitnessService, ErrorType temp, AnimatorType lifecycleOwner, TagJsonAdapter activityStarter) {
        return new Multiset(batteryLevel, weightDataProvider, fitnessService, temp, lifecycleOwner, activityStarter);
    }
}
