/*
 * Dagger factory that builds an asLong from thirteen providers. It calls get() on each provider in
 * a fixed order and passes the results to the asLong constructor. The static accessgetALLcp
 * creates the factory, and the static BuiltInFictitiousFunctionClassFactory builds an asLong from
 * values that are already resolved. Every method also updates the shared static counters
 * callCounter and slotIndex and checks their parity before returning.
 */
package o;

import dagger.internal.Factory;

public final class ScalingUtilsAbstractScaleType implements Factory {
    /**
     * Starts at 1 and is only written as slotIndex + 115 mod 128; since slotIndex is always even,
     * this stays odd.
     */
    private static int callCounter = 1;
    /**
     * Starts at 0 and is only written as callCounter plus an odd number mod 128; since callCounter
     * is odd, this stays even.
     */
    private static int slotIndex = 0;
    private final javax.inject.Provider<appendTypeProjections> ChannelKtcollect1;
    private final javax.inject.Provider<LambdaDependency> ProtoBufTypeBuilder;
    private final javax.inject.Provider<TimersKt> ViewportPluginDefaultImpls;
    private final javax.inject.Provider<getWireType> accessgetALLcp;
    private final javax.inject.Provider<isLocalVoiceInteractionSupported> BuiltInFictitiousFunctionClassFactory;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> setIconSize;
    private final javax.inject.Provider<WebDialogCompanion> findIgnoreUnknownProperties;
    private final javax.inject.Provider<findNextL> OverwritingInputMerger;
    private final javax.inject.Provider<enableMTML> updateHead;
    private final javax.inject.Provider<isItemViewSwipeEnabled> getPurchaseDetailsMap;
    private final javax.inject.Provider<getZone> buildTransitiondefault;
    private final javax.inject.Provider<ResizeAndRotateProducer> getCertificatePinner;
    private final javax.inject.Provider<AntMessageFromHost> scheduleImpl;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With callCounter odd, i2 is even, so the branch below is not taken; on the first call i2
        // = 1 + 119 = 120.
        int i2 = callCounter + 119;
        slotIndex = i2 % 128;
        if (i2 % 2 != 0) {
            setIconSize();
            ((Object) null).hashCode();
            throw null;
        }

        asLong al = setIconSize();
        // callCounter is still odd after setIconSize(), so i5 is even; after the first call
        // callCounter is 117 and i5 = 180.
        int i5 = callCounter + 63;
        slotIndex = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return al;
    }

    /**
     * Providers are stored by argument position. setIconSize() reads them back in this same order
     * for the static builder, which forwards them to asLong in that order.
     */
    public ScalingUtilsAbstractScaleType(javax.inject.Provider<appendTypeProjections> provider, javax.inject.Provider<LambdaDependency> provider2, javax.inject.Provider<isItemViewSwipeEnabled> provider3, javax.inject.Provider<enableMTML> provider4, javax.inject.Provider<WebDialogCompanion> provider5, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6, javax.inject.Provider<findNextL> provider7, javax.inject.Provider<getWireType> provider8, javax.inject.Provider<getZone> provider9, javax.inject.Provider<ResizeAndRotateProducer> provider10, javax.inject.Provider<isLocalVoiceInteractionSupported> provider11, javax.inject.Provider<AntMessageFromHost> provider12, javax.inject.Provider<TimersKt> provider13) {
        this.ChannelKtcollect1 = provider;
        this.ProtoBufTypeBuilder = provider2;
        this.getPurchaseDetailsMap = provider3;
        this.updateHead = provider4;
        this.findIgnoreUnknownProperties = provider5;
        this.setIconSize = provider6;
        this.OverwritingInputMerger = provider7;
        this.accessgetALLcp = provider8;
        this.buildTransitiondefault = provider9;
        this.getCertificatePinner = provider10;
        this.BuiltInFictitiousFunctionClassFactory = provider11;
        this.scheduleImpl = provider12;
        this.ViewportPluginDefaultImpls = provider13;
    }

    public asLong setIconSize() {
        int i = 2 % 2;
        // First call trace: i2 = 1 + 1 = 2, so slotIndex becomes 2.
        int i2 = callCounter + 1;
        slotIndex = i2 % 128;
        int i3 = i2 % 2;
        // Each provider is asked once per call, and a new asLong is built every time from whatever
        // the providers return.
        asLong instance = BuiltInFictitiousFunctionClassFactory(this.ChannelKtcollect1.get(), this.ProtoBufTypeBuilder.get(), this.getPurchaseDetailsMap.get(), this.updateHead.get(), this.findIgnoreUnknownProperties.get(), this.setIconSize.get(), this.OverwritingInputMerger.get(), this.accessgetALLcp.get(), this.buildTransitiondefault.get(), this.getCertificatePinner.get(), this.BuiltInFictitiousFunctionClassFactory.get(), this.scheduleImpl.get(), this.ViewportPluginDefaultImpls.get());
        int i4 = callCounter + 73;
        slotIndex = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    public static ScalingUtilsAbstractScaleType accessgetALLcp(javax.inject.Provider<appendTypeProjections> provider, javax.inject.Provider<LambdaDependency> provider2, javax.inject.Provider<isItemViewSwipeEnabled> provider3, javax.inject.Provider<enableMTML> provider4, javax.inject.Provider<WebDialogCompanion> provider5, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6, javax.inject.Provider<findNextL> provider7, javax.inject.Provider<getWireType> provider8, javax.inject.Provider<getZone> provider9, javax.inject.Provider<ResizeAndRotateProducer> provider10, javax.inject.Provider<isLocalVoiceInteractionSupported> provider11, javax.inject.Provider<AntMessageFromHost> provider12, javax.inject.Provider<TimersKt> provider13) {
        int i = 2 % 2;
        // Creating the factory resolves no provider, but the counters still move: slotIndex
        // becomes callCounter + 103 mod 128.
        ScalingUtilsAbstractScaleType scalingUtilsAbstractScaleType = new ScalingUtilsAbstractScaleType(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
        int i2 = callCounter + 103;
        slotIndex = i2 % 128;
        int i3 = i2 % 2;
        return scalingUtilsAbstractScaleType;
    }

    public static asLong BuiltInFictitiousFunctionClassFactory(appendTypeProjections projections, LambdaDependency dependency, isItemViewSwipeEnabled swipeEnabled, enableMTML mtml, WebDialogCompanion webDialog, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release contributeChallengeCard, findNextL findNext, getWireType wireType, getZone zone, ResizeAndRotateProducer producer, isLocalVoiceInteractionSupported voiceInteraction, AntMessageFromHost host, TimersKt timers) {
        int i = 2 % 2;
        asLong al = new asLong(projections, dependency, swipeEnabled, mtml, webDialog, contributeChallengeCard, findNext, wireType, zone, producer, voiceInteraction, host, timers);
        // First call: slotIndex 2 + 115 = 117, so callCounter becomes 117, which is odd, and the
        // throw below is skipped; because slotIndex is always even, the same holds on every call.
        int i2 = slotIndex + 115;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return al;
    }
}
