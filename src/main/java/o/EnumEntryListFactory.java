/*
 * Dagger factory that assembles a getEnumEntryList from nine injected dependencies. Nothing is
 * built until get or createList is called. Each call resolves all nine providers and hands the
 * results to newInstance, which forwards them unchanged to the getEnumEntryList constructor. The
 * factory holds no state besides the providers, so every get call yields a new instance, though
 * the providers may still return shared values.
 */
package o;

import dagger.internal.Factory;

public final class EnumEntryListFactory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor assignments tie each provider to its role.
     */
    private final javax.inject.Provider<AchievementsEpoxyController> controllerProvider;
    private final javax.inject.Provider<PreferencesFragmentDelegateMobileExternalSyntheticLambda10> lambda10Provider;
    private final javax.inject.Provider<sendStickyOrderedBroadcast> broadcastProvider;
    private final javax.inject.Provider<PreferencesFragmentDelegateMobileExternalSyntheticLambda13> lambda13Provider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<DeclarationDescriptor> descriptorProvider;
    private final javax.inject.Provider<disposeOnCancellation> cancellationProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<getMarginBottom> marginBottomProvider;

    /**
     * Parameters follow the target constructor's order, not the field order: provider2 is the
     * broadcast, provider4 the margin bottom, provider6 lambda10 and provider9 the adapter. All
     * nine types differ, so a mismatched order here or in create fails to compile rather than
     * swapping values.
     */
    public EnumEntryListFactory(javax.inject.Provider<AchievementsEpoxyController> provider, javax.inject.Provider<sendStickyOrderedBroadcast> provider2, javax.inject.Provider<PreferencesFragmentDelegateMobileExternalSyntheticLambda13> provider3, javax.inject.Provider<getMarginBottom> provider4, javax.inject.Provider<DeclarationDescriptor> provider5, javax.inject.Provider<PreferencesFragmentDelegateMobileExternalSyntheticLambda10> provider6, javax.inject.Provider<disposeOnCancellation> provider7, javax.inject.Provider<noNewExchangesOnConnection> provider8, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider9) {
        this.controllerProvider = provider;
        this.broadcastProvider = provider2;
        this.lambda13Provider = provider3;
        this.marginBottomProvider = provider4;
        this.descriptorProvider = provider5;
        this.lambda10Provider = provider6;
        this.cancellationProvider = provider7;
        this.connectionProvider = provider8;
        this.adapterProvider = provider9;
    }

    @Override
    public Object get() {
        return createList();
    }

    /**
     * Providers are resolved left to right in constructor-parameter order. That order only matters
     * if some provider's get has side effects.
     */
    public getEnumEntryList createList() {
        return newInstance(this.controllerProvider.get(), this.broadcastProvider.get(), this.lambda13Provider.get(), this.marginBottomProvider.get(), this.descriptorProvider.get(), this.lambda10Provider.get(), this.cancellationProvider.get(), this.connectionProvider.get(), this.adapterProvider.get());
    }

    /**
     * Static entry point used in place of the constructor. It forwards the nine providers in the
     * same order.
     */
    public static EnumEntryListFactory create(javax.inject.Provider<AchievementsEpoxyController> provider, javax.inject.Provider<sendStickyOrderedBroadcast> provider2, javax.inject.Provider<PreferencesFragmentDelegateMobileExternalSyntheticLambda13> provider3, javax.inject.Provider<getMarginBottom> provider4, javax.inject.Provider<DeclarationDescriptor> provider5, javax.inject.Provider<PreferencesFragmentDelegateMobileExternalSyntheticLambda10> provider6, javax.inject.Provider<disposeOnCancellation> provider7, javax.inject.Provider<noNewExchangesOnConnection> provider8, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider9) {
        return new EnumEntryListFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Takes resolved values instead of providers, so a getEnumEntryList can be built outside
     * injection. The arguments pass straight through in the same order.
     */
    public static getEnumEntryList newInstance(AchievementsEpoxyController achievementsEpoxyController, sendStickyOrderedBroadcast sendstickyorderedbroadcast, PreferencesFragmentDelegateMobileExternalSyntheticLambda13 preferencesfragmentdelegatemobileexternalsyntheticlambda13, getMarginBottom getmarginbottom, DeclarationDescriptor declarationdescriptor, PreferencesFragmentDelegateMobileExternalSyntheticLambda10 preferencesfragmentdelegatemobileexternalsyntheticlambda10, disposeOnCancellation disposeoncancellation, noNewExchangesOnConnection nonewexchangesonconnection, KotshiPolarisTagJsonAdapter kotshipolaristagjsonadapter) {
        return new getEnumEntryList(achievementsEpoxyController, sendstickyorderedbroadcast, preferencesfragmentdelegatemobileexternalsyntheticlambda13, getmarginbottom, declarationdescriptor, preferencesfragmentdelegatemobileexternalsyntheticlambda10, disposeoncancellation, nonewexchangesonconnection, kotshipolaristagjsonadapter);
    }
}
