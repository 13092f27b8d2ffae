/*
 * Builds CompleteAccountFragmentViewModel instances for Dagger injection. The constructor, or the
 * static newFactory, only stores thirteen Providers. Each get call runs createModel, which asks
 * every provider for a value and passes all thirteen, in field order, to the static newModel.
 * newModel is a plain constructor call that can also be used without a factory. Nothing built is
 * cached, so each get returns a new view model. The only state shared between factories is the
 * pair of static counters, which get, createModel, newFactory and newModel update.
 */
package o;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel;

public final class CompleteAccountFragmentViewModel_Factory implements dagger.internal.Factory {
    /**
     * One provider per view-model constructor argument, declared in the order createModel reads
     * them and newModel forwards them. Each provider, not this factory, decides whether two calls
     * receive the same dependency object.
     */
    private final javax.inject.Provider<CardDependency> cardProvider;
    private final javax.inject.Provider<ColorDependency> colorProvider;
    private final javax.inject.Provider<SecondsDependency> secondsProvider;
    private final javax.inject.Provider<ExceptionDependency> exceptionProvider;
    private final javax.inject.Provider<LayoutDependency> layoutProvider;
    private final javax.inject.Provider<LogoDependency> logoProvider;
    private final javax.inject.Provider<VersionDependency> versionProvider;
    private final javax.inject.Provider<FactoryDependency> factoryProvider;
    /**
     * Named companionProvider but typed WebDialogDependency; it fills the ninth constructor
     * argument, the one newModel calls companion.
     */
    private final javax.inject.Provider<WebDialogDependency> companionProvider;
    private final javax.inject.Provider<ExpressionDependency> expressionProvider;
    private final javax.inject.Provider<DescriptorDependency> descriptorProvider;
    private final javax.inject.Provider<KtDependency> ktProvider;
    private final javax.inject.Provider<BomsDependency> bomsProvider;
    // Call counters stepped by every method; they only gate the checks below.
    private static int stateA = 0;
    /**
     * Each update is a sum taken modulo 128, so both counters stay between 0 and 127; for example,
     * with stateA at 0, get sets stateB to 53.
     */
    private static int stateB = 1;

    /**
     * Meets the Provider contract by delegating to createModel and returning the model as Object,
     * so typed callers should use createModel or cast.
     */
    @Override // o.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 53;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            CompleteAccountFragmentViewModel createModel = createModel();
            Object obj = null;
            obj.hashCode();
            return createModel;
        }
        CompleteAccountFragmentViewModel createModel2 = createModel();
        int i2 = stateB + 21;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return createModel2;
    }

    /**
     * Stores the providers without calling any of them, so no dependency is resolved until
     * createModel runs; null providers are not checked here and fail only at that first use.
     */
    public CompleteAccountFragmentViewModel_Factory(javax.inject.Provider<CardDependency> provider, javax.inject.Provider<ColorDependency> provider2, javax.inject.Provider<SecondsDependency> provider3, javax.inject.Provider<ExceptionDependency> provider4, javax.inject.Provider<LayoutDependency> provider5, javax.inject.Provider<LogoDependency> provider6, javax.inject.Provider<VersionDependency> provider7, javax.inject.Provider<FactoryDependency> provider8, javax.inject.Provider<WebDialogDependency> provider9, javax.inject.Provider<ExpressionDependency> provider10, javax.inject.Provider<DescriptorDependency> provider11, javax.inject.Provider<KtDependency> provider12, javax.inject.Provider<BomsDependency> provider13) {
        this.cardProvider = provider;
        this.colorProvider = provider2;
        this.secondsProvider = provider3;
        this.exceptionProvider = provider4;
        this.layoutProvider = provider5;
        this.logoProvider = provider6;
        this.versionProvider = provider7;
        this.factoryProvider = provider8;
        this.companionProvider = provider9;
        this.expressionProvider = provider10;
        this.descriptorProvider = provider11;
        this.ktProvider = provider12;
        this.bomsProvider = provider13;
    }

    /**
     * Resolves the providers left to right, card first and boms last, before the constructor runs,
     * so a provider that throws stops the build before any model is made.
     */
    public CompleteAccountFragmentViewModel createModel() {
        int i = 2 % 2;
        int i2 = stateB + 95;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        CompleteAccountFragmentViewModel newModel = newModel(this.cardProvider.get(), this.colorProvider.get(), this.secondsProvider.get(), this.exceptionProvider.get(), this.layoutProvider.get(), this.logoProvider.get(), this.versionProvider.get(), this.factoryProvider.get(), this.companionProvider.get(), this.expressionProvider.get(), this.descriptorProvider.get(), this.ktProvider.get(), this.bomsProvider.get());
        int i4 = stateB + 33;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newModel;
    }

    /**
     * Static equivalent of the constructor: it takes the same thirteen providers in the same order
     * and returns a new factory on every call.
     */
    public static CompleteAccountFragmentViewModel_Factory newFactory(javax.inject.Provider<CardDependency> provider, javax.inject.Provider<ColorDependency> provider2, javax.inject.Provider<SecondsDependency> provider3, javax.inject.Provider<ExceptionDependency> provider4, javax.inject.Provider<LayoutDependency> provider5, javax.inject.Provider<LogoDependency> provider6, javax.inject.Provider<VersionDependency> provider7, javax.inject.Provider<FactoryDependency> provider8, javax.inject.Provider<WebDialogDependency> provider9, javax.inject.Provider<ExpressionDependency> provider10, javax.inject.Provider<DescriptorDependency> provider11, javax.inject.Provider<KtDependency> provider12, javax.inject.Provider<BomsDependency> provider13) {
        int i = 2 % 2;
        CompleteAccountFragmentViewModel_Factory completeAccountFragmentViewModel_Factory = new CompleteAccountFragmentViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
        int i2 = stateA + 45;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return completeAccountFragmentViewModel_Factory;
    }

    /**
     * Forwards the resolved values unchanged and in order to the view-model constructor;
     * createModel calls it here, and it can be used directly when the values are already at hand.
     */
    public static CompleteAccountFragmentViewModel newModel(CardDependency card, ColorDependency color, SecondsDependency seconds, ExceptionDependency exception, LayoutDependency layout, LogoDependency logo, VersionDependency version, FactoryDependency factory, WebDialogDependency companion, ExpressionDependency expression, DescriptorDependency descriptor, KtDependency kt, BomsDependency boms) {
        int i = 2 % 2;
        CompleteAccountFragmentViewModel completeAccountFragmentViewModel = new CompleteAccountFragmentViewModel(card, color, seconds, exception, layout, logo, version, factory, companion, expression, descriptor, kt, boms);
        int i2 = stateA + 31;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return completeAccountFragmentViewModel;
    }
}
