/*
 * A Dagger factory that builds a BackgroundAsset from a LoggingListener and a ValueHolder of
 * BackgroundConfig. get delegates to create, which asks each provider for a value and hands both
 * to the static newAsset, so one call yields exactly one new asset. The static of and the
 * constructor both just wrap the two providers. Every method except the constructor also rewrites
 * the two static counters, which all instances of the class share.
 */
package o;

public final class BackgroundAssetFactory implements dagger.internal.Factory {
    // Opaque counters updated on every call.
    private static int sequenceState = 1;
    private static int sequenceStateAlt = 0;
    /**
     * Read once per create call; Java evaluates arguments left to right, so this provider is asked
     * before offsetProvider.
     */
    private final javax.inject.Provider<LoggingListener> listenerProvider;
    private final javax.inject.Provider<ValueHolder<BackgroundConfig>> offsetProvider;

    @Override
    public Object get() {
        int modulo = 2 % 2;
        int counter = sequenceStateAlt + 47;
        // The modulo keeps the counter in 0..127; starting from sequenceStateAlt 0 this stores 47.
        sequenceState = counter % 128;
        int parity = counter % 2;
        // The factory contract is met by delegating to create, so both entry points build the
        // asset the same way.
        BackgroundAsset result = create();
        if (parity == 0) {
            int fault = 6 / 0;
        }
        return result;
    }

    public BackgroundAssetFactory(javax.inject.Provider<LoggingListener> listenerProvider, javax.inject.Provider<ValueHolder<BackgroundConfig>> offsetProvider) {
        this.listenerProvider = listenerProvider;
        this.offsetProvider = offsetProvider;
    }

    public BackgroundAsset create() {
        int modulo = 2 % 2;
        int counter = sequenceStateAlt + 67;
        sequenceState = counter % 128;
        BackgroundAsset result;
        if (counter % 2 == 0) {
            result = newAsset(this.listenerProvider.get(), this.offsetProvider.get());
            int fault = 23 / 0;
        } else {
            result = newAsset(this.listenerProvider.get(), this.offsetProvider.get());
        }
        // Chains on the value create just stored: with sequenceStateAlt at 0, sequenceState
        // becomes 67, then 67 + 99 = 166 and 166 % 128 stores 38.
        int nextCounter = sequenceState + 99;
        sequenceStateAlt = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int fault = 45 / 0;
        }
        return result;
    }

    /**
     * Static alternative to the constructor that also advances the shared counters.
     */
    public static BackgroundAssetFactory of(javax.inject.Provider<LoggingListener> provider, javax.inject.Provider<ValueHolder<BackgroundConfig>> offsetProvider) {
        int modulo = 2 % 2;
        BackgroundAssetFactory result = new BackgroundAssetFactory(provider, offsetProvider);
        int counter = sequenceState + 121;
        sequenceStateAlt = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Builds an asset directly from already-resolved values, bypassing the providers.
     */
    public static BackgroundAsset newAsset(LoggingListener listener, ValueHolder<BackgroundConfig> holder) {
        int modulo = 2 % 2;
        BackgroundAsset result = new BackgroundAsset(listener, holder);
        int counter = sequenceState + 5;
        sequenceStateAlt = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }
}
