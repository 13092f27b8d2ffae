/*
 * Creates TierSelectionCreator objects for dependency injection from four providers. get calls
 * provide, which resolves the providers in field order and passes the values to newInstance, which
 * calls the constructor. Each method also updates the shared static counters seed and state, which
 * stay in 0..127 through modulo 128.
 */
package o;

public final class TierSelectionCreatorFactory implements dagger.internal.Factory {
    // Counters for the branch checks below; some branches throw or dereference null.
    private static int state;
    private static int seed = 1;
    /**
     * Providers are asked for values on every provide call, not when the factory is created.
     */
    private final javax.inject.Provider<SharedFlowSource> sharedFlowProvider;
    private final javax.inject.Provider<ButtonModuleItemJsonAdapter> adapterProvider;
    private final javax.inject.Provider<AntNetwork> networkProvider;
    private final javax.inject.Provider<BidirectionalFlag> bidirectionalProvider;

    /**
     * get first sets state from seed + 45, then takes provide's result, so any state change
     * provide makes feeds into the seed update that follows.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 45;
        state = i1 % 128;
        int i2 = i1 % 2;
        TierSelectionCreator creator = provide();
        // Traced from seed 1: provide leaves state at 116, so seed becomes (116 + 79) % 128 = 67.
        int i3 = state + 79;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return creator;
    }

    public TierSelectionCreatorFactory(javax.inject.Provider<SharedFlowSource> provider, javax.inject.Provider<ButtonModuleItemJsonAdapter> provider2, javax.inject.Provider<AntNetwork> provider3, javax.inject.Provider<BidirectionalFlag> provider4) {
        this.sharedFlowProvider = provider;
        this.adapterProvider = provider2;
        this.networkProvider = provider3;
        this.bidirectionalProvider = provider4;
    }

    /**
     * From seed 1, i1 is 12 and state becomes 12.
     */
    public TierSelectionCreator provide() {
        int i = 2 % 2;
        int i1 = seed + 11;
        state = i1 % 128;
        int i2 = i1 % 2;
        // The four get calls run in field order before the constructor, so a provider that throws
        // stops creation there.
        TierSelectionCreator creator = newInstance(this.sharedFlowProvider.get(), this.adapterProvider.get(), this.networkProvider.get(), this.bidirectionalProvider.get());
        // This line reads seed rather than state: seed 1 gives 116, state becomes 116, and the
        // result is returned.
        int i3 = seed + 115;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return creator;
    }

    /**
     * Equivalent to the constructor; it also sets state from seed + 105.
     */
    public static TierSelectionCreatorFactory create(javax.inject.Provider<SharedFlowSource> provider, javax.inject.Provider<ButtonModuleItemJsonAdapter> provider2, javax.inject.Provider<AntNetwork> provider3, javax.inject.Provider<BidirectionalFlag> provider4) {
        int i = 2 % 2;
        TierSelectionCreatorFactory factory = new TierSelectionCreatorFactory(provider, provider2, provider3, provider4);
        int i1 = seed + 105;
        state = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Builds the object from values already resolved, then sets seed from state + 1.
     */
    public static TierSelectionCreator newInstance(SharedFlowSource sharedFlow, ButtonModuleItemJsonAdapter adapter, AntNetwork network, BidirectionalFlag bidirectional) {
        int i = 2 % 2;
        TierSelectionCreator creator = new TierSelectionCreator(sharedFlow, adapter, network, bidirectional);
        int i1 = state + 1;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return creator;
    }
}
