/*
 * Dagger factory that builds a JvmBuiltInsCustomizerKt from five dependencies, each held behind a
 * javax.inject.Provider. The static get(...) wraps five providers in a new factory; provide() then
 * asks each provider for a value and passes the results to the static newInstance(...), which
 * calls the constructor. Values are fetched again on every provide() call, so each product
 * receives whatever the providers return at that moment, whether shared or fresh.
 */
package o;

public final class MonitoringReaderSummedInstField
implements dagger.internal.Factory {
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Held for the factory's lifetime; provide() reads them in declaration order, which matches
     * the parameter order of the JvmBuiltInsCustomizerKt constructor.
     */
    private final javax.inject.Provider<AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult> searchResultProvider;
    private final javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0> footerLambdaProvider;
    private final javax.inject.Provider<hasContinuousScanSupport> scanSupportProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<androidx.lifecycle.LifecycleOwner> frameHeaderProvider;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = flowState + 99;
        flowSeed = n2 % 128;
        if (n2 % 2 == 0) {
            this.provide();
            ((Object) null).hashCode();
            throw null;
        }
        return this.provide();
    }

    /**
     * Stores the providers without checking them; a null provider only surfaces as a
     * NullPointerException when provide() calls get() on it.
     */
    public MonitoringReaderSummedInstField(javax.inject.Provider<AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult> provider, javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0> provider2, javax.inject.Provider<hasContinuousScanSupport> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, javax.inject.Provider<androidx.lifecycle.LifecycleOwner> provider5) {
        this.searchResultProvider = provider;
        this.footerLambdaProvider = provider2;
        this.scanSupportProvider = provider3;
        this.challengeCardProvider = provider4;
        this.frameHeaderProvider = provider5;
    }

    public JvmBuiltInsCustomizerKt provide() {
        int n = 2 % 2;
        int n2 = flowState + 43;
        flowSeed = n2 % 128;
        int n3 = n2 % 2;
        // Java evaluates these arguments left to right, so the search-result provider is queried
        // first and the lifecycle-owner provider last; if one throws, the later ones are never
        // asked and nothing is built.
        JvmBuiltInsCustomizerKt jvmBuiltInsCustomizerKt = MonitoringReaderSummedInstField.newInstance(this.searchResultProvider.get(), this.footerLambdaProvider.get(), this.scanSupportProvider.get(), this.challengeCardProvider.get(), this.frameHeaderProvider.get());
        int n4 = flowSeed + 33;
        flowState = n4 % 128;
        if (n4 % 2 != 0) {
            throw null;
        }
        return jvmBuiltInsCustomizerKt;
    }

    /**
     * This static get overloads the instance get() by its parameter list and returns a new factory
     * rather than a product.
     */
    public static MonitoringReaderSummedInstField get(javax.inject.Provider<AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult> provider, javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0> provider2, javax.inject.Provider<hasContinuousScanSupport> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, javax.inject.Provider<androidx.lifecycle.LifecycleOwner> provider5) {
        int n = 2 % 2;
        MonitoringReaderSummedInstField monitoringReaderSummedInstField = new MonitoringReaderSummedInstField(provider, provider2, provider3, provider4, provider5);
        int n2 = flowState + 89;
        flowSeed = n2 % 128;
        int n3 = n2 % 2;
        return monitoringReaderSummedInstField;
    }

    public static JvmBuiltInsCustomizerKt newInstance(AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult searchResult, FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda0 footerLambda, hasContinuousScanSupport scanSupport, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, androidx.lifecycle.LifecycleOwner header) {
        int n = 2 % 2;
        // Direct construction from already resolved values, usable without any provider.
        JvmBuiltInsCustomizerKt jvmBuiltInsCustomizerKt = new JvmBuiltInsCustomizerKt(searchResult, footerLambda, scanSupport, challengeCard, header);
        int n2 = flowSeed + 93;
        flowState = n2 % 128;
        if (n2 % 2 != 0) {
            int n3 = 38 / 0;
        }
        return jvmBuiltInsCustomizerKt;
    }
}
