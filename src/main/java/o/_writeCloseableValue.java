/*
 * Dagger factory that keeps seven javax.inject providers and builds a
 * setLastObservedFramekotlinx_coroutines_core from them. get() delegates to the instance method
 * ProtoBufTypeBuilder(), which fetches one value from each provider and passes them to the static
 * seven-argument builder. A static method builds the factory itself from the same providers in the
 * same order. The two static int counters are shared by all instances, and each of the four
 * methods sets one of them to the other plus a constant, taken modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class _writeCloseableValue implements Factory {
    /**
     * OverwritingInputMerger starts at 0 and getPurchaseDetailsMap at 1; after any update each
     * lies in 0..127, because both start non-negative and only grow by positive constants before
     * the modulo.
     */
    private static int OverwritingInputMerger;
    private static int getPurchaseDetailsMap = 1;
    private final javax.inject.Provider<_findTreeDeserializer> accessgetALLcp;
    private final javax.inject.Provider<getSqSegDist> BuiltInFictitiousFunctionClassFactory;
    private final javax.inject.Provider<setCounterMaxLength> ProtoBufTypeBuilder;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> findIgnoreUnknownProperties;
    private final javax.inject.Provider<setTurnScreenOn> setIconSize;
    private final javax.inject.Provider<CircularRevealFrameLayout> getCertificatePinner;
    private final javax.inject.Provider<onImageDrawn> getAvailableLocales;

    public _writeCloseableValue(javax.inject.Provider<_findTreeDeserializer> provider,
                                javax.inject.Provider<setTurnScreenOn> provider2,
                                javax.inject.Provider<setCounterMaxLength> provider3,
                                javax.inject.Provider<onImageDrawn> provider4,
                                javax.inject.Provider<getSqSegDist> provider5,
                                javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6,
                                javax.inject.Provider<CircularRevealFrameLayout> provider7) {
        // Field names do not follow parameter order: provider goes to accessgetALLcp, provider2 to
        // setIconSize, provider3 to ProtoBufTypeBuilder, provider4 to getAvailableLocales,
        // provider5 to BuiltInFictitiousFunctionClassFactory, provider6 to
        // findIgnoreUnknownProperties and provider7 to getCertificatePinner.
        this.accessgetALLcp = provider;
        this.setIconSize = provider2;
        this.ProtoBufTypeBuilder = provider3;
        this.getAvailableLocales = provider4;
        this.BuiltInFictitiousFunctionClassFactory = provider5;
        this.findIgnoreUnknownProperties = provider6;
        this.getCertificatePinner = provider7;
    }

    /**
     * Returns the result of ProtoBufTypeBuilder() as a plain Object, as the raw Factory interface
     * requires.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = OverwritingInputMerger + 119;
        getPurchaseDetailsMap = i2 % 128;
        int i3 = i2 % 2;
        setLastObservedFramekotlinx_coroutines_core frame = ProtoBufTypeBuilder();
        if (i3 == 0) {
            int i4 = 0 / 0;
        }
        return frame;
    }

    /**
     * Calls get() on every provider on each call, so the scoping of each provider decides whether
     * a dependency is new or shared. The values are passed in the constructor's parameter order,
     * which undoes the field mapping, so the k-th argument of the built object comes from the k-th
     * provider.
     */
    public setLastObservedFramekotlinx_coroutines_core ProtoBufTypeBuilder() {
        int i = 2 % 2;
        int i2 = OverwritingInputMerger + 57;
        getPurchaseDetailsMap = i2 % 128;
        int i3 = i2 % 2;
        setLastObservedFramekotlinx_coroutines_core frame = BuiltInFictitiousFunctionClassFactory(this.accessgetALLcp.get(),
                this.setIconSize.get(), this.ProtoBufTypeBuilder.get(),
                this.getAvailableLocales.get(), this.BuiltInFictitiousFunctionClassFactory.get(),
                this.findIgnoreUnknownProperties.get(), this.getCertificatePinner.get());
        int i4 = OverwritingInputMerger + 63;
        getPurchaseDetailsMap = i4 % 128;
        int i5 = i4 % 2;
        return frame;
    }

    /**
     * Builds a factory from the seven providers without calling any of them; nothing is resolved
     * until get() runs.
     */
    public static _writeCloseableValue BuiltInFictitiousFunctionClassFactory(
            javax.inject.Provider<_findTreeDeserializer> provider,
            javax.inject.Provider<setTurnScreenOn> provider2,
            javax.inject.Provider<setCounterMaxLength> provider3,
            javax.inject.Provider<onImageDrawn> provider4,
            javax.inject.Provider<getSqSegDist> provider5,
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6,
            javax.inject.Provider<CircularRevealFrameLayout> provider7) {
        int i = 2 % 2;
        _writeCloseableValue factory = new _writeCloseableValue(provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7);
        int i2 = getPurchaseDetailsMap + 93;
        OverwritingInputMerger = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Constructs the object directly from values that are already resolved, passing them through
     * unchanged in the same order.
     */
    public static setLastObservedFramekotlinx_coroutines_core BuiltInFictitiousFunctionClassFactory(
            _findTreeDeserializer _findtreedeserializer,
            setTurnScreenOn setturnscreenon,
            setCounterMaxLength setcountermaxlength,
            onImageDrawn onimagedrawn,
            getSqSegDist getsqsegdist,
            ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
            CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        setLastObservedFramekotlinx_coroutines_core frame = new setLastObservedFramekotlinx_coroutines_core(_findtreedeserializer,
                setturnscreenon, setcountermaxlength,
                onimagedrawn, getsqsegdist,
                challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, circularRevealFrameLayout);
        int i2 = getPurchaseDetailsMap + 19;
        OverwritingInputMerger = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return frame;
    }
}
