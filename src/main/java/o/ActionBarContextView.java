/*
 * Dagger factory that builds an FqNamesUtilKt from three injected providers: a scheduled executor
 * service, a listener and a dispatcher. The static create wraps the providers in a factory, get
 * delegates to createInstance, and createInstance reads one value from each provider and passes
 * them to the static newInstance. newInstance is the plain constructor path and can be used
 * without any factory. Each method also updates the two static counters sequence and
 * previousSequence, which the modulo 128 step keeps in 0..127.
 */
package o;

public final class ActionBarContextView implements dagger.internal.Factory {
    /**
     * Static, so all factory instances share it; each method sets one counter from the other plus
     * an odd constant.
     */
    private static int sequence = 1;
    private static int previousSequence;
    private final javax.inject.Provider<getExitingScheduledExecutorService> serviceProvider;
    private final javax.inject.Provider<findNextL> listenerProvider;
    private final javax.inject.Provider<isBidirectional> dispatcherProvider;

    /**
     * Only stores the providers; no provider is read until get or createInstance runs.
     */
    public static ActionBarContextView create(javax.inject.Provider<getExitingScheduledExecutorService> provider, javax.inject.Provider<findNextL> provider2, javax.inject.Provider<isBidirectional> provider3) {
        int i = 2 % 2;
        ActionBarContextView actionBarContextView = new ActionBarContextView(provider, provider2, provider3);
        int i2 = previousSequence + 87;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return actionBarContextView;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = previousSequence + 39;
        sequence = i2 % 128;
        FqNamesUtilKt obj;
        if (i2 % 2 == 0) {
            obj = createInstance();
            int i3 = 14 / 0;
        } else {
            obj = createInstance();
        }
        int i4 = previousSequence + 61;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 97 / 0;
        }
        return obj;
    }

    public ActionBarContextView(javax.inject.Provider<getExitingScheduledExecutorService> provider, javax.inject.Provider<findNextL> provider2, javax.inject.Provider<isBidirectional> provider3) {
        this.serviceProvider = provider;
        this.listenerProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    /**
     * Calls get() on every provider on each call, so each call builds a new FqNamesUtilKt.
     */
    public FqNamesUtilKt createInstance() {
        int i = 2 % 2;
        int i2 = sequence + 85;
        previousSequence = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance(this.serviceProvider.get(), this.listenerProvider.get(), this.dispatcherProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(this.serviceProvider.get(), this.listenerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Arguments reach the FqNamesUtilKt constructor in the order received; for example,
     * previousSequence 0 gives 0 + 65 = 65, so sequence becomes 65.
     */
    public static FqNamesUtilKt newInstance(getExitingScheduledExecutorService executorService, findNextL listener, isBidirectional dispatcher) {
        int i = 2 % 2;
        FqNamesUtilKt fqNamesUtilKt = new FqNamesUtilKt(executorService, listener, dispatcher);
        int i2 = previousSequence + 65;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 46 / 0;
        }
        return fqNamesUtilKt;
    }
}
