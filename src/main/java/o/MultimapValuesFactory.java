/*
 * Dagger factory that builds an AbstractMultimapValues from nine dependencies, each held as a
 * javax.inject.Provider. create and the constructor take the providers in one order: resolve,
 * card, executor, name, adapter, factory, companion, multisets, level. newValues takes the
 * resolved instances in that same order and passes them straight to the AbstractMultimapValues
 * constructor. get delegates to provideValues, which calls every provider on each request, so each
 * call builds a new values object from whatever the providers return at that moment. branchState
 * and branchCounter are static, so all instances share them and each call rewrites them.
 */
package o;

public final class MultimapValuesFactory implements dagger.internal.Factory {
    // Counters that only feed the branch arithmetic below.
    private static int branchState;
    private static int branchCounter = 1;
    /**
     * These fields are declared in a different order from the constructor parameters. The
     * constructor's assignments, not this declaration order, decide which provider feeds which
     * argument.
     */
    private final javax.inject.Provider<CardDependency> cardProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<LevelDependency> levelProvider;
    private final javax.inject.Provider<KotshiDomainJsonAdapter> adapterProvider;
    private final javax.inject.Provider<NameDependency> nameProvider;
    private final javax.inject.Provider<MultisetsDependency> multisetsProvider;
    private final javax.inject.Provider<ExecutorDependency> executorProvider;
    private final javax.inject.Provider<FactoryDependency> factoryProvider;
    private final javax.inject.Provider<ResolveDependency> resolveProvider;

    /**
     * Wraps the constructor with the same parameter order and caches nothing, so each call returns
     * a new factory.
     */
    public static MultimapValuesFactory create(javax.inject.Provider<ResolveDependency> provider, javax.inject.Provider<CardDependency> provider2, javax.inject.Provider<ExecutorDependency> provider3, javax.inject.Provider<NameDependency> provider4, javax.inject.Provider<KotshiDomainJsonAdapter> provider5, javax.inject.Provider<FactoryDependency> provider6, javax.inject.Provider<WebDialogCompanion> provider7, javax.inject.Provider<MultisetsDependency> provider8, javax.inject.Provider<LevelDependency> provider9) {
        int i = 2 % 2;
        MultimapValuesFactory factory = new MultimapValuesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        // Taking the sum mod 128 keeps the counters in 0..127. From the initial branchCounter of
        // 1, i1 is 86 and branchState becomes 86.
        int i1 = branchCounter + 85;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Builds values directly from already-resolved instances and does not touch any provider.
     */
    public static AbstractMultimapValues newValues(ResolveDependency resolve, CardDependency card, ExecutorDependency executor, NameDependency name, KotshiDomainJsonAdapter kotshiDomainJsonAdapter, FactoryDependency factory, WebDialogCompanion webDialogCompanion, MultisetsDependency multisets, LevelDependency level) {
        int i = 2 % 2;
        AbstractMultimapValues values = new AbstractMultimapValues(resolve, card, executor, name, kotshiDomainJsonAdapter, factory, webDialogCompanion, multisets, level);
        int i1 = branchState + 73;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return values;
    }

    public MultimapValuesFactory(javax.inject.Provider<ResolveDependency> provider, javax.inject.Provider<CardDependency> provider2, javax.inject.Provider<ExecutorDependency> provider3, javax.inject.Provider<NameDependency> provider4, javax.inject.Provider<KotshiDomainJsonAdapter> provider5, javax.inject.Provider<FactoryDependency> provider6, javax.inject.Provider<WebDialogCompanion> provider7, javax.inject.Provider<MultisetsDependency> provider8, javax.inject.Provider<LevelDependency> provider9) {
        // The providers are stored, not invoked; nothing is resolved until get or provideValues
        // runs.
        this.resolveProvider = provider;
        this.cardProvider = provider2;
        this.executorProvider = provider3;
        this.nameProvider = provider4;
        this.adapterProvider = provider5;
        this.factoryProvider = provider6;
        this.companionProvider = provider7;
        this.multisetsProvider = provider8;
        this.levelProvider = provider9;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchCounter + 43;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        AbstractMultimapValues values = provideValues();
        if (i2 != 0) {
            int i3 = 57 / 0;
        }
        return values;
    }

    public AbstractMultimapValues provideValues() {
        int i = 2 % 2;
        int i1 = branchState + 1;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates the arguments left to right, so the providers are called in resolve,
        // card, executor, name, adapter, factory, companion, multisets, level order. A provider
        // that throws stops the build, and the providers after it are never called.
        AbstractMultimapValues values = newValues(this.resolveProvider.get(), this.cardProvider.get(), this.executorProvider.get(), this.nameProvider.get(), this.adapterProvider.get(), this.factoryProvider.get(), this.companionProvider.get(), this.multisetsProvider.get(), this.levelProvider.get());
        int i3 = branchState + 5;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 79 / 0;
        }
        return values;
    }
}
