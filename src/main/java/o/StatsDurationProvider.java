package o;

import dagger.internal.Factory;

/**
 * Builds a StatKeysDuration around a DurationStore of DurationData, as a Dagger factory. get calls
 * createDuration, which pulls a store from durationSource and passes it to the static newDuration.
 * newDuration simply calls the StatKeysDuration constructor. The static create builds the factory
 * itself from a provider. No instance is cached, so every createDuration call asks the provider
 * for a store and constructs a new StatKeysDuration.
 */
public final class StatsDurationProvider implements Factory {
    // State counters stepped on every call; they pick the branches below.
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Read only inside createDuration and never in the constructor, so a store is requested each
     * time a duration is built.
     */
    private final javax.inject.Provider<DurationStore<DurationData>> durationSource;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 73;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            createDuration();
            ((Object) null).hashCode();
            throw null;
        }
        StatKeysDuration duration = createDuration();
        int i3 = flowCounter + 85;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return duration;
    }

    public StatsDurationProvider(javax.inject.Provider<DurationStore<DurationData>> provider) {
        this.durationSource = provider;
    }

    public StatKeysDuration createDuration() {
        int i = 2 % 2;
        int i2 = flowCounter + 29;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // One provider lookup and one new object for each call.
        StatKeysDuration duration = newDuration(this.durationSource.get());
        int i4 = flowState + 75;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return duration;
    }

    public static StatsDurationProvider create(javax.inject.Provider<DurationStore<DurationData>> provider) {
        int i = 2 % 2;
        StatsDurationProvider statsDurationProvider = new StatsDurationProvider(provider);
        int i2 = flowCounter + 107;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return statsDurationProvider;
    }

    public static StatKeysDuration newDuration(DurationStore<DurationData> store) {
        int i = 2 % 2;
        // Built directly with new, not through a module method.
        StatKeysDuration duration = new StatKeysDuration(store);
        int i2 = flowCounter + 29;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return duration;
    }
}
