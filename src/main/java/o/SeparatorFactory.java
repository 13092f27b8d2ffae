/*
 * Builds Separator objects for dagger injection from seven providers captured at construction.
 * get() delegates to create(), which asks each provider for a value once per call, in constructor
 * order. create() passes the seven values to the static newInstance overload that invokes the
 * Separator constructor. The provider-taking newInstance overload builds the factory itself
 * without resolving anything.
 */
package o;

public final class SeparatorFactory implements dagger.internal.Factory {
    private static int counterA = 1;
    private static int counterB;

    private final javax.inject.Provider<LandingDelegate> lambda;
    private final javax.inject.Provider<BhSource> bh;
    private final javax.inject.Provider<DescriptorHistory> history;
    private final javax.inject.Provider<OrientationSource> orientation;
    private final javax.inject.Provider<ClearableStore> store;
    private final javax.inject.Provider<EnabledFlag> enabled;
    private final javax.inject.Provider<CoroutineState> state;

    /**
     * Returns Object, as the raw Factory interface requires. create() gives the typed Separator.
     */
    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = counterB + 91;
        counterA = next % 128;
        int parity = next % 2;
        Separator result = create();
        int shifted = counterA + 111;
        counterB = shifted % 128;
        if (shifted % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Argument order fixes the mapping: provider goes to bh, provider1 to orientation and
     * provider2 to enabled. A null provider is accepted here and fails only when create()
     * dereferences it.
     */
    public SeparatorFactory(javax.inject.Provider<LandingDelegate> lambda,
            javax.inject.Provider<BhSource> provider,
            javax.inject.Provider<DescriptorHistory> history,
            javax.inject.Provider<OrientationSource> provider1,
            javax.inject.Provider<ClearableStore> store,
            javax.inject.Provider<EnabledFlag> provider2,
            javax.inject.Provider<CoroutineState> state) {
        this.lambda = lambda;
        this.bh = provider;
        this.history = history;
        this.orientation = provider1;
        this.store = store;
        this.enabled = provider2;
        this.state = state;
    }

    public Separator create() {
        int guard = 2 % 2;
        int next = counterA + 99;
        counterB = next % 128;
        int parity = next % 2;
        // Each call asks every provider for a fresh value. Whether Separators share a dependency
        // depends on how that provider is bound.
        Separator result = newInstance(lambda.get(),
                bh.get(), history.get(),
                orientation.get(), store.get(), enabled.get(), state.get());
        int shifted = counterB + 87;
        counterA = shifted % 128;
        int parity2 = shifted % 2;
        if (parity2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Only stores the providers; no dependency is resolved until create() runs.
     */
    public static SeparatorFactory newInstance(javax.inject.Provider<LandingDelegate> provider,
            javax.inject.Provider<BhSource> provider1, javax.inject.Provider<DescriptorHistory> provider2,
            javax.inject.Provider<OrientationSource> provider3,
            javax.inject.Provider<ClearableStore> provider4, javax.inject.Provider<EnabledFlag> provider5,
            javax.inject.Provider<CoroutineState> provider6) {
        int guard = 2 % 2;
        SeparatorFactory factory = new SeparatorFactory(provider, provider1, provider2,
                provider3, provider4, provider5, provider6);
        int next = counterA + 25;
        counterB = next % 128;
        int parity2 = next % 2;
        return factory;
    }

    /**
     * Constructs a Separator straight from ready values, forwarding them in the same order.
     */
    public static Separator newInstance(LandingDelegate lambda,
            BhSource bh, DescriptorHistory history, OrientationSource orientation,
            ClearableStore store, EnabledFlag enabled,
            CoroutineState state) {
        int guard = 2 % 2;
        Separator result = new Separator(lambda, bh, history, orientation, store, enabled,
                state);
        int next = counterA + 75;
        counterB = next % 128;
        int parity2 = next % 2;
        return result;
    }
}
