/*
 * Builds a Set<TierWithTermAppPlusCreator> for dependency injection from 31 providers. Each get()
 * resolves every provider and passes the 31 values to SharedActivityModule's
 * BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties. The module's set is
 * null-checked before it is returned. The static findIgnoreUnknownProperties(...) creates the
 * factory, the instance ProtoBufTypeBuilder() resolves the providers, and the static
 * BuiltInFictitiousFunctionClassFactory(...) calls the module. Two static counters, shared by all
 * instances, are moved modulo 128 in every method, and some parity results throw instead of
 * returning.
 */
package o;

import com.calmevan.callisto.dagger.SharedActivityModule;
import java.util.Set;
import o.CoroutineSchedulerKt;
import o.JvmProtoBufJvmFieldSignatureOrBuilder;
import o.MultiDeviceSearchMultiDeviceSearchResult;
import o.Objects;
import o.PointerIconCompat;
import o.SidecarCompatTranslatingCallback;
import o.StandardKt__StandardKt;
import o.StdValueInstantiator;
import o.Streaming;
import o.UComparisonsKt___UComparisonsKt;

/**
 * The class keeps no result between calls. Every get() asks all 31 providers again and calls the
 * module again, so any sharing of dependencies or of the set between calls comes only from the
 * providers and the module.
 */
public final class createInteractionTracesVector implements dagger.internal.Factory {
    // Counters that drive the guard branches in each method.
    private static int getDefaultLineOffsetTransition = 1;
    /**
     * Starts at 0 while getDefaultLineOffsetTransition starts at 1. Each method reads one counter,
     * adds an odd constant and writes the sum modulo 128 into the other counter, so both stay in
     * 0..127.
     */
    private static int localizeLabels;
    /**
     * The constructor writes the 31 provider fields once, in parameter order.
     * ProtoBufTypeBuilder() reads them in the same order, and that order must match the parameters
     * of the static BuiltInFictitiousFunctionClassFactory(...) and of the module method. Adding or
     * removing a dependency means changing the field list, the constructor, both static methods
     * and the instance call together.
     */
    private final javax.inject.Provider<indexOfNonWhitespace> indexOfNonWhitespaceProvider;
    private final javax.inject.Provider<UComparisonsKt___UComparisonsKt> kotlinUtilsProvider;
    private final javax.inject.Provider<setDelegatebrowse_components_platform_digital_release> SubSequence;
    private final javax.inject.Provider<includeBinary> readMicros;
    private final javax.inject.Provider<getPageLoadingIndicatorSize> clearIsEncore;
    private final javax.inject.Provider<PointerIconCompat> CombinedFuture;
    private final javax.inject.Provider<withSharedAttribute> findIgnoreUnknownProperties;
    private final javax.inject.Provider<emitSuspend> accessgetALLcp;
    private final javax.inject.Provider<putAvatar> setIconSize;
    private final javax.inject.Provider<PerformanceScatterChart> printStackTrace;
    private final javax.inject.Provider<SidecarCompatTranslatingCallback> ClassifierNamePolicySHORT;
    private final javax.inject.Provider<Streaming> hasIncline;
    /**
     * The createIntent factory in this package produces this type and builds a new instance on
     * each of its get() calls.
     */
    private final javax.inject.Provider<getDefaultBackgroundEmissiveStrengthTransition> buildTransitiondefault;
    private final javax.inject.Provider<combineLatestDelayError> getPurchaseDetailsMap;
    private final javax.inject.Provider<MultiDeviceSearchMultiDeviceSearchResult> BuiltInFictitiousFunctionClassFactory;
    private final javax.inject.Provider<getBaroCalFactor> ProtoBufTypeBuilder;
    private final javax.inject.Provider<setSoSources> ViewportPluginDefaultImpls;
    private final javax.inject.Provider<clearNewValue> getOperatorextension_style_release;
    private final javax.inject.Provider<StdValueInstantiator> hasFeature;
    private final javax.inject.Provider<nextGaussian> scheduleImpl;
    private final javax.inject.Provider<_legacyDisable> isLayoutRequested;
    private final javax.inject.Provider<getWrapped> accessconstructMessage;
    private final javax.inject.Provider<containsSync> setCollection;
    private final javax.inject.Provider<CoroutineSchedulerKt> ChannelKtcollect1;
    private final javax.inject.Provider<JvmProtoBufJvmFieldSignatureOrBuilder> getCertificatePinner;
    /**
     * Objects here is o.Objects from the import above, not java.util.Objects.
     */
    private final javax.inject.Provider<Objects> LocationPuck3DCreator;
    private final javax.inject.Provider<getWrapper> readMillis;
    private final javax.inject.Provider<setNestedScrollingParentForType> updateHead;
    private final javax.inject.Provider<getResourceRequestEvents> OverwritingInputMerger;
    private final javax.inject.Provider<StandardKt__StandardKt> getCallingPid;
    private final javax.inject.Provider<querySize> registerStringToReplace;

    /**
     * Stores each provider without calling it, so no dependency is created until
     * ProtoBufTypeBuilder() runs. A null provider is not rejected here; it fails with
     * NullPointerException only when its get() is reached.
     */
    public createInteractionTracesVector(javax.inject.Provider<indexOfNonWhitespace> provider, javax.inject.Provider<UComparisonsKt___UComparisonsKt> provider2, javax.inject.Provider<setDelegatebrowse_components_platform_digital_release> provider3, javax.inject.Provider<includeBinary> provider4, javax.inject.Provider<getPageLoadingIndicatorSize> provider5, javax.inject.Provider<PointerIconCompat> provider6, javax.inject.Provider<withSharedAttribute> provider7, javax.inject.Provider<emitSuspend> provider8, javax.inject.Provider<putAvatar> provider9, javax.inject.Provider<PerformanceScatterChart> provider10, javax.inject.Provider<SidecarCompatTranslatingCallback> provider11, javax.inject.Provider<Streaming> provider12, javax.inject.Provider<getDefaultBackgroundEmissiveStrengthTransition> provider13, javax.inject.Provider<combineLatestDelayError> provider14, javax.inject.Provider<MultiDeviceSearchMultiDeviceSearchResult> provider15, javax.inject.Provider<getBaroCalFactor> provider16, javax.inject.Provider<setSoSources> provider17, javax.inject.Provider<clearNewValue> provider18, javax.inject.Provider<StdValueInstantiator> provider19, javax.inject.Provider<nextGaussian> provider20, javax.inject.Provider<_legacyDisable> provider21, javax.inject.Provider<getWrapped> provider22, javax.inject.Provider<containsSync> provider23, javax.inject.Provider<CoroutineSchedulerKt> provider24, javax.inject.Provider<JvmProtoBufJvmFieldSignatureOrBuilder> provider25, javax.inject.Provider<Objects> provider26, javax.inject.Provider<getWrapper> provider27, javax.inject.Provider<setNestedScrollingParentForType> provider28, javax.inject.Provider<getResourceRequestEvents> provider29, javax.inject.Provider<StandardKt__StandardKt> provider30, javax.inject.Provider<querySize> provider31) {
        this.indexOfNonWhitespaceProvider = provider;
        this.kotlinUtilsProvider = provider2;
        this.SubSequence = provider3;
        this.readMicros = provider4;
        this.clearIsEncore = provider5;
        this.CombinedFuture = provider6;
        this.findIgnoreUnknownProperties = provider7;
        this.accessgetALLcp = provider8;
        this.setIconSize = provider9;
        this.printStackTrace = provider10;
        this.ClassifierNamePolicySHORT = provider11;
        this.hasIncline = provider12;
        this.buildTransitiondefault = provider13;
        this.getPurchaseDetailsMap = provider14;
        this.BuiltInFictitiousFunctionClassFactory = provider15;
        this.ProtoBufTypeBuilder = provider16;
        this.ViewportPluginDefaultImpls = provider17;
        this.getOperatorextension_style_release = provider18;
        this.hasFeature = provider19;
        this.scheduleImpl = provider20;
        this.isLayoutRequested = provider21;
        this.accessconstructMessage = provider22;
        this.setCollection = provider23;
        this.ChannelKtcollect1 = provider24;
        this.getCertificatePinner = provider25;
        this.LocationPuck3DCreator = provider26;
        this.readMillis = provider27;
        this.updateHead = provider28;
        this.OverwritingInputMerger = provider29;
        this.getCallingPid = provider30;
        this.registerStringToReplace = provider31;
    }

    /**
     * Called directly on a fresh class, this computes 1 + 101 = 102 and stores it in
     * localizeLabels. The static call then reads 102 + 63 = 165 and stores 37 in
     * getDefaultLineOffsetTransition. It then reads 37 + 43 = 80 and stores 80 in localizeLabels.
     */
    public Set<TierWithTermAppPlusCreator> ProtoBufTypeBuilder() {
        int i = 2 % 2;
        int i1 = getDefaultLineOffsetTransition + 101;
        localizeLabels = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates the arguments left to right, so the providers are asked in field order.
        // If one throws, the later providers are not asked and the module is never called.
        Set<TierWithTermAppPlusCreator> BuiltInFictitiousFunctionClassFactory2 = BuiltInFictitiousFunctionClassFactory(this.indexOfNonWhitespaceProvider.get(), this.kotlinUtilsProvider.get(), this.SubSequence.get(), this.readMicros.get(), this.clearIsEncore.get(), this.CombinedFuture.get(), this.findIgnoreUnknownProperties.get(), this.accessgetALLcp.get(), this.setIconSize.get(), this.printStackTrace.get(), this.ClassifierNamePolicySHORT.get(), this.hasIncline.get(), this.buildTransitiondefault.get(), this.getPurchaseDetailsMap.get(), this.BuiltInFictitiousFunctionClassFactory.get(), this.ProtoBufTypeBuilder.get(), this.ViewportPluginDefaultImpls.get(), this.getOperatorextension_style_release.get(), this.hasFeature.get(), this.scheduleImpl.get(), this.isLayoutRequested.get(), this.accessconstructMessage.get(), this.setCollection.get(), this.ChannelKtcollect1.get(), this.getCertificatePinner.get(), this.LocationPuck3DCreator.get(), this.readMillis.get(), this.updateHead.get(), this.OverwritingInputMerger.get(), this.getCallingPid.get(), this.registerStringToReplace.get());
        // Reads the localizeLabels that the static call just wrote, 80 in the fresh-class trace,
        // not the 102 set above: 80 + 63 = 143, so 15 is stored.
        int i3 = localizeLabels + 63;
        getDefaultLineOffsetTransition = i3 % 128;
        int i4 = i3 % 2;
        return BuiltInFictitiousFunctionClassFactory2;
    }

    /**
     * Builds the instance before any counter check and resolves none of the providers. On a fresh
     * class 0 + 47 = 47 is odd, so the factory is returned and 47 goes into
     * getDefaultLineOffsetTransition.
     */
    public static createInteractionTracesVector findIgnoreUnknownProperties(javax.inject.Provider<indexOfNonWhitespace> provider, javax.inject.Provider<UComparisonsKt___UComparisonsKt> provider2, javax.inject.Provider<setDelegatebrowse_components_platform_digital_release> provider3, javax.inject.Provider<includeBinary> provider4, javax.inject.Provider<getPageLoadingIndicatorSize> provider5, javax.inject.Provider<PointerIconCompat> provider6, javax.inject.Provider<withSharedAttribute> provider7, javax.inject.Provider<emitSuspend> provider8, javax.inject.Provider<putAvatar> provider9, javax.inject.Provider<PerformanceScatterChart> provider10, javax.inject.Provider<SidecarCompatTranslatingCallback> provider11, javax.inject.Provider<Streaming> provider12, javax.inject.Provider<getDefaultBackgroundEmissiveStrengthTransition> provider13, javax.inject.Provider<combineLatestDelayError> provider14, javax.inject.Provider<MultiDeviceSearchMultiDeviceSearchResult> provider15, javax.inject.Provider<getBaroCalFactor> provider16, javax.inject.Provider<setSoSources> provider17, javax.inject.Provider<clearNewValue> provider18, javax.inject.Provider<StdValueInstantiator> provider19, javax.inject.Provider<nextGaussian> provider20, javax.inject.Provider<_legacyDisable> provider21, javax.inject.Provider<getWrapped> provider22, javax.inject.Provider<containsSync> provider23, javax.inject.Provider<CoroutineSchedulerKt> provider24, javax.inject.Provider<JvmProtoBufJvmFieldSignatureOrBuilder> provider25, javax.inject.Provider<Objects> provider26, javax.inject.Provider<getWrapper> provider27, javax.inject.Provider<setNestedScrollingParentForType> provider28, javax.inject.Provider<getResourceRequestEvents> provider29, javax.inject.Provider<StandardKt__StandardKt> provider30, javax.inject.Provider<querySize> provider31) {
        int i = 2 % 2;
        createInteractionTracesVector createinteractiontracesvector = new createInteractionTracesVector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31);
        int i1 = localizeLabels + 47;
        getDefaultLineOffsetTransition = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return createinteractiontracesvector;
    }

    /**
     * Takes values that are already resolved, so it can be called with objects built elsewhere.
     * The arguments themselves are not null-checked here; only the module's result is.
     */
    public static Set<TierWithTermAppPlusCreator> BuiltInFictitiousFunctionClassFactory(indexOfNonWhitespace indexofnonwhitespace, UComparisonsKt___UComparisonsKt uComparisonsKt___UComparisonsKt, setDelegatebrowse_components_platform_digital_release setdelegatebrowse_components_platform_digital_release, includeBinary includebinary, getPageLoadingIndicatorSize getpageloadingindicatorsize, PointerIconCompat pointerIconCompat, withSharedAttribute withsharedattribute, emitSuspend emitsuspend, putAvatar putavatar, PerformanceScatterChart performanceScatterChart, SidecarCompatTranslatingCallback sidecarCompatTranslatingCallback, Streaming streaming, getDefaultBackgroundEmissiveStrengthTransition getdefaultbackgroundemissivestrengthtransition, combineLatestDelayError combinelatestdelayerror, MultiDeviceSearchMultiDeviceSearchResult multiDeviceSearchMultiDeviceSearchResult, getBaroCalFactor getbarocalfactor, setSoSources setsosources, clearNewValue clearnewvalue, StdValueInstantiator stdValueInstantiator, nextGaussian nextgaussian, _legacyDisable _legacydisable, getWrapped getwrapped, containsSync containssync, CoroutineSchedulerKt coroutineSchedulerKt, JvmProtoBufJvmFieldSignatureOrBuilder jvmProtoBufJvmFieldSignatureOrBuilder, Objects objects, getWrapper getwrapper, setNestedScrollingParentForType setnestedscrollingparentfortype, getResourceRequestEvents getresourcerequestevents, StandardKt__StandardKt standardKt__StardKt, querySize querysize) {
        int i = 2 % 2;
        int i1 = localizeLabels + 63;
        getDefaultLineOffsetTransition = i1 % 128;
        int i2 = i1 % 2;
        // The module call builds the set from all 31 values. Its result then passes through
        // Preconditions.checkNotNullFromProvides before it is returned.
        Set<TierWithTermAppPlusCreator> set = dagger.internal.Preconditions.checkNotNullFromProvides(SharedActivityModule.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties(indexofnonwhitespace, uComparisonsKt___UComparisonsKt, setdelegatebrowse_components_platform_digital_release, includebinary, getpageloadingindicatorsize, pointerIconCompat, withsharedattribute, emitsuspend, putavatar, performanceScatterChart, sidecarCompatTranslatingCallback, streaming, getdefaultbackgroundemissivestrengthtransition, combinelatestdelayerror, multiDeviceSearchMultiDeviceSearchResult, getbarocalfactor, setsosources, clearnewvalue, stdValueInstantiator, nextgaussian, _legacydisable, getwrapped, containssync, coroutineSchedulerKt, jvmProtoBufJvmFieldSignatureOrBuilder, objects, getwrapper, setnestedscrollingparentfortype, getresourcerequestevents, standardKt__StardKt, querysize));
        // Reached only when the module gave back a non-null set, because a null result has already
        // thrown before this line.
        int i3 = getDefaultLineOffsetTransition + 43;
        localizeLabels = i3 % 128;
        int i4 = i3 % 2;
        return set;
    }

    /**
     * Entry point for the dagger.internal.Factory interface. It returns the set from ProtoBufTypeBuilder(),
     * typed as Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = localizeLabels + 71;
        getDefaultLineOffsetTransition = i1 % 128;
        // On a fresh class 0 + 71 = 71 is odd, so this branch is skipped and the set is built
        // once. On an even sum ProtoBufTypeBuilder() still runs in full, resolving every provider
        // and calling the module. The hashCode call on null then throws NullPointerException and
        // the set is dropped.
        if (i1 % 2 == 0) {
            ProtoBufTypeBuilder();
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the set unchanged as Object. Callers cast it back to
        // Set<TierWithTermAppPlusCreator> themselves.
        return ProtoBufTypeBuilder();
    }
}
