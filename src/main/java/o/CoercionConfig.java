/*
 * Factory that builds a tableGet from three injected providers. get delegates to newTable, which
 * takes a value from each provider and passes the three values to the static createTable, which
 * constructs the tableGet. create is the static entry point that puts the three providers into a
 * new factory. Every method also advances the two static counters, which all instances share.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

public final class CoercionConfig implements dagger.internal.Factory {
    /**
     * Static counters shared by all instances. Each call adds a fixed step to one counter and
     * stores the result modulo 128 in the other, so both stay in 0..127; for example, counterA 0
     * plus 41 gives counterB 41.
     */
    private static int counterA;
    private static int counterB = 1;
    private final javax.inject.Provider<requireGeneratedMessage> messageProvider;
    private final javax.inject.Provider<getStyleSourcePropertyDefaultValue> valueProvider;
    private final javax.inject.Provider<LifecycleOwner> headerProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int counter = counterA + 41;
        counterB = counter % 128;
        int bit = counter % 2;
        tableGet table = newTable();
        int counter2 = counterB + 31;
        counterA = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
        return table;
    }

    public CoercionConfig(javax.inject.Provider<requireGeneratedMessage> messageProvider, javax.inject.Provider<getStyleSourcePropertyDefaultValue> provider, javax.inject.Provider<LifecycleOwner> headerProvider) {
        this.messageProvider = messageProvider;
        this.valueProvider = provider;
        this.headerProvider = headerProvider;
    }

    public tableGet newTable() {
        int guard = 2 % 2;
        int counter = counterA + 13;
        counterB = counter % 128;
        int bit = counter % 2;
        // The providers are queried again on every call, so whether the same objects come back
        // depends on how each provider is scoped.
        tableGet table = createTable(this.messageProvider.get(), this.valueProvider.get(), this.headerProvider.get());
        int counter2 = counterB + 57;
        counterA = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
        return table;
    }

    public static CoercionConfig create(javax.inject.Provider<requireGeneratedMessage> provider, javax.inject.Provider<getStyleSourcePropertyDefaultValue> provider2, javax.inject.Provider<LifecycleOwner> provider3) {
        int guard = 2 % 2;
        CoercionConfig config = new CoercionConfig(provider, provider2, provider3);
        int counter = counterB + 15;
        counterA = counter % 128;
        int bit = counter % 2;
        return config;
    }

    /**
     * Static, so a tableGet can be built from values that are already resolved, without a factory
     * instance; the arguments go to the constructor in the same order.
     */
    public static tableGet createTable(requireGeneratedMessage message, getStyleSourcePropertyDefaultValue value, LifecycleOwner header) {
        int guard = 2 % 2;
        tableGet table = new tableGet(message, value, header);
        int counter = counterB + 57;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            int i = 14 / 0;
        }
        return table;
    }
}
