/*
 * A Dagger factory whose get() returns a new AggregateStatsHolder each time. provideValue() takes
 * an AggregateStats from the injected provider at call time, and wrap() passes it to the holder's
 * constructor. of() builds a factory around a given provider, and the static counters are stepped
 * modulo 128 along the way.
 */
package o;

public final class PlaybackSpeedMultiplier implements dagger.internal.Factory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Queried on every provideValue() call, so successive holders may wrap different
     * AggregateStats, depending on the provider's scope.
     */
    private final javax.inject.Provider<AggregateStats> provider;

    @Override
    public Object get() {
        int check = 2 % 2;
        int next = lastCounter + 87;
        counter = next % 128;
        if (next % 2 == 0) {
            provideValue();
            throw null;
        }
        AggregateStatsHolder kt = provideValue();
        int next2 = counter + 75;
        lastCounter = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return kt;
    }

    public PlaybackSpeedMultiplier(javax.inject.Provider<AggregateStats> provider2) {
        this.provider = provider2;
    }

    public AggregateStatsHolder provideValue() {
        int check = 2 % 2;
        int next = counter + 23;
        lastCounter = next % 128;
        int parity = next % 2;
        // The provider is read first, and wrap() then builds the holder around whatever it
        // returned.
        AggregateStatsHolder kt = wrap(this.provider.get());
        int next2 = lastCounter + 85;
        counter = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return kt;
    }

    /**
     * A static entry point that only constructs the factory; no value is taken from the provider
     * until get() runs.
     */
    public static PlaybackSpeedMultiplier of(javax.inject.Provider<AggregateStats> provider2) {
        int check = 2 % 2;
        PlaybackSpeedMultiplier multiplier = new PlaybackSpeedMultiplier(provider2);
        int next = counter + 105;
        lastCounter = next % 128;
        int parity = next % 2;
        return multiplier;
    }

    public static AggregateStatsHolder wrap(AggregateStats provider2) {
        int check = 2 % 2;
        // Each call makes a new holder, even when the same AggregateStats is passed again.
        AggregateStatsHolder kt = new AggregateStatsHolder(provider2);
        int next = lastCounter + 123;
        counter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return kt;
    }
}
