/*
 * Builds NativeJpegTranscoderSoLoader instances for Dagger from 43 injected providers. newFactory
 * wraps the constructor, which only stores the providers. get delegates to createLoader, which
 * calls get() on every provider except the twentieth (its Provider object is passed through as is)
 * and hands the results in a fixed order to the static newLoader, which invokes the loader's
 * constructor. Around each step the two static counters are advanced by small additions modulo
 * 128, and the parity of the result decides whether the call returns or throws a
 * NullPointerException. Because the counters are static, every instance and every thread reads and
 * writes the same pair.
 */
package o;

import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get returns Object. Nothing here caches the built loader, so
 * each successful get call produces a new one.
 */
public final class LoaderFactory implements Factory {
    // Counters stepped on every call; some parities deliberately end in a NullPointerException.
    private static int primaryCounter = 1;
    /**
     * primaryCounter is written only by createLoader and read by get, newFactory and newLoader;
     * secondaryCounter is written by get, newFactory and newLoader and read only by createLoader.
     * Starting from 1 and 0, every path keeps primaryCounter odd and secondaryCounter even. Taking
     * a value modulo 128 keeps its parity, and each addend is chosen to preserve that pairing, and
     * that combination is the one that avoids every throw branch.
     */
    private static int secondaryCounter = 0;
    /**
     * One provider per loader dependency, 43 in all, assigned in constructor parameter order and
     * read only inside createLoader.
     */
    private final javax.inject.Provider<IntProgressionCompanion> intProgressionCompanionProvider;
    private final javax.inject.Provider<commonResolve> commonResolveProvider;
    private final javax.inject.Provider<AbstractMap> abstractMapProvider;
    private final javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> distanceReceiverProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<compareAndExchangeAcquire> compareAndExchangeAcquireProvider;
    private final javax.inject.Provider<createRenderer> rendererProvider;
    private final javax.inject.Provider<clearValuePrefix> valuePrefixProvider;
    private final javax.inject.Provider<onTabUnselected> tabUnselectedProvider;
    private final javax.inject.Provider<_getReferencedIfPresent> referencedIfPresentProvider;
    private final javax.inject.Provider<createHeaderWithDefaultMetadataVersion> metadataVersionProvider;
    private final javax.inject.Provider<SearchResultsFragmentDelegatesuggestedSearchEpoxyController1> suggestedSearchControllerProvider;
    private final javax.inject.Provider<hasSameComparator> sameComparatorProvider;
    private final javax.inject.Provider<getCameraAnimatorsFactory> cameraAnimatorsFactoryProvider;
    private final javax.inject.Provider<iconColor> iconColorProvider;
    private final javax.inject.Provider<computeClassNames> classNamesProvider;
    private final javax.inject.Provider<GeneratedMessageV31> generatedMessageProvider;
    private final javax.inject.Provider<AFf1qSDK> afSdkProvider;
    private final javax.inject.Provider<getFrameInfo> frameInfoProvider;
    /**
     * Unlike the other fields, this provider is never called here; createLoader passes the
     * Provider object itself into newLoader.
     */
    private final javax.inject.Provider<shared.PlatformType> polarisTagAdapterProvider;
    private final javax.inject.Provider<getUserId> userIdProvider;
    private final javax.inject.Provider<resolveSizeAndState> sizeAndStateProvider;
    private final javax.inject.Provider<WebSocketProtocol> webSocketProtocolProvider;
    private final javax.inject.Provider<setTraversalBefore> traversalBeforeProvider;
    private final javax.inject.Provider<TypeUtilsKtshouldBeUpdated1> shouldBeUpdatedProvider;
    private final javax.inject.Provider<setLeftRightBalance> leftRightBalanceProvider;
    private final javax.inject.Provider<activityStarted> activityStartedProvider;
    private final javax.inject.Provider<UnityException> unityException;
    private final javax.inject.Provider<FacebookManager2handleUserDetailImportError1> importErrorProvider;
    private final javax.inject.Provider<requireGeneratedMessage> requireGeneratedMessageProvider;
    private final javax.inject.Provider<finishCurrentSegment> currentSegmentProvider;
    private final javax.inject.Provider<writerWithDefaultPrettyPrinter> prettyPrinterProvider;
    private final javax.inject.Provider<KotshiDomainJsonAdapter> domainAdapterProvider;
    private final javax.inject.Provider<createCollectionItemInfo> collectionItemInfo;
    private final javax.inject.Provider<ServiceListener> serviceListenerProvider;
    private final javax.inject.Provider<getHashtag> hashtagProvider;
    private final javax.inject.Provider<accesshandleLoginStatusError> loginStatusErrorProvider;
    private final javax.inject.Provider<DatafileHandler_CC> datafileHandlerProvider;
    private final javax.inject.Provider<getRecentlyGrantedPermissions> grantedPermissionsProvider;
    private final javax.inject.Provider<LazyJavaPackageScope> packageScopeProvider;
    private final javax.inject.Provider<Multisets42> multisetsProvider;
    private final javax.inject.Provider<getBreakStrategy> breakStrategyProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> exchangesOnConnectionProvider;

    /**
     * Only stores the providers: no provider is called and nothing is checked for null. A null
     * provider therefore fails only when createLoader calls get() on it, and a null twentieth
     * provider is passed on unchanged. Parameter order must match newFactory and the assignments
     * below, because only the generic types keep the arguments aligned.
     */
    public LoaderFactory(javax.inject.Provider<IntProgressionCompanion> provider, javax.inject.Provider<commonResolve> provider2, javax.inject.Provider<AbstractMap> provider3, javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<compareAndExchangeAcquire> provider6, javax.inject.Provider<createRenderer> provider7, javax.inject.Provider<clearValuePrefix> provider8, javax.inject.Provider<onTabUnselected> provider9, javax.inject.Provider<_getReferencedIfPresent> provider10, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> provider11, javax.inject.Provider<SearchResultsFragmentDelegatesuggestedSearchEpoxyController1> provider12, javax.inject.Provider<hasSameComparator> provider13, javax.inject.Provider<getCameraAnimatorsFactory> provider14, javax.inject.Provider<iconColor> provider15, javax.inject.Provider<computeClassNames> provider16, javax.inject.Provider<GeneratedMessageV31> provider17, javax.inject.Provider<AFf1qSDK> provider18, javax.inject.Provider<getFrameInfo> provider19, javax.inject.Provider<shared.PlatformType> provider20, javax.inject.Provider<getUserId> provider21, javax.inject.Provider<resolveSizeAndState> provider22, javax.inject.Provider<WebSocketProtocol> provider23, javax.inject.Provider<setTraversalBefore> provider24, javax.inject.Provider<TypeUtilsKtshouldBeUpdated1> provider25, javax.inject.Provider<setLeftRightBalance> provider26, javax.inject.Provider<activityStarted> provider27, javax.inject.Provider<UnityException> provider28, javax.inject.Provider<FacebookManager2handleUserDetailImportError1> provider29, javax.inject.Provider<requireGeneratedMessage> provider30, javax.inject.Provider<finishCurrentSegment> provider31, javax.inject.Provider<writerWithDefaultPrettyPrinter> provider32, javax.inject.Provider<KotshiDomainJsonAdapter> provider33, javax.inject.Provider<createCollectionItemInfo> provider34, javax.inject.Provider<ServiceListener> provider35, javax.inject.Provider<getHashtag> provider36, javax.inject.Provider<accesshandleLoginStatusError> provider37, javax.inject.Provider<DatafileHandler_CC> provider38, javax.inject.Provider<getRecentlyGrantedPermissions> provider39, javax.inject.Provider<LazyJavaPackageScope> provider40, javax.inject.Provider<Multisets42> provider41, javax.inject.Provider<getBreakStrategy> provider42, javax.inject.Provider<noNewExchangesOnConnection> provider43) {
        this.intProgressionCompanionProvider = provider;
        this.commonResolveProvider = provider2;
        this.abstractMapProvider = provider3;
        this.distanceReceiverProvider = provider4;
        this.challengeCardProvider = provider5;
        this.compareAndExchangeAcquireProvider = provider6;
        this.rendererProvider = provider7;
        this.valuePrefixProvider = provider8;
        this.tabUnselectedProvider = provider9;
        this.referencedIfPresentProvider = provider10;
        this.metadataVersionProvider = provider11;
        this.suggestedSearchControllerProvider = provider12;
        this.sameComparatorProvider = provider13;
        this.cameraAnimatorsFactoryProvider = provider14;
        this.iconColorProvider = provider15;
        this.classNamesProvider = provider16;
        this.generatedMessageProvider = provider17;
        this.afSdkProvider = provider18;
        this.frameInfoProvider = provider19;
        this.polarisTagAdapterProvider = provider20;
        this.userIdProvider = provider21;
        this.sizeAndStateProvider = provider22;
        this.webSocketProtocolProvider = provider23;
        this.traversalBeforeProvider = provider24;
        this.shouldBeUpdatedProvider = provider25;
        this.leftRightBalanceProvider = provider26;
        this.activityStartedProvider = provider27;
        this.unityException = provider28;
        this.importErrorProvider = provider29;
        this.requireGeneratedMessageProvider = provider30;
        this.currentSegmentProvider = provider31;
        this.prettyPrinterProvider = provider32;
        this.domainAdapterProvider = provider33;
        this.collectionItemInfo = provider34;
        this.serviceListenerProvider = provider35;
        this.hashtagProvider = provider36;
        this.loginStatusErrorProvider = provider37;
        this.datafileHandlerProvider = provider38;
        this.grantedPermissionsProvider = provider39;
        this.packageScopeProvider = provider40;
        this.multisetsProvider = provider41;
        this.breakStrategyProvider = provider42;
        this.exchangesOnConnectionProvider = provider43;
    }

    /**
     * Sets secondaryCounter from primaryCounter before building. With the initial primaryCounter
     * of 1, step is 1 + 83 = 84, which is even, so the normal path runs and secondaryCounter
     * becomes 84.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int step = primaryCounter + 83;
        secondaryCounter = step % 128;
        // An odd step, which occurs whenever primaryCounter is even, still runs createLoader (so
        // every provider is called) and then throws from throw null, discarding the loader.
        if (step % 2 != 0) {
            createLoader();
            throw null;
        }
        // createLoader overwrites primaryCounter twice, so the lines below read the value it
        // leaves; on the first call that is 3.
        NativeJpegTranscoderSoLoader loader = createLoader();
        // Sets secondaryCounter for the next createLoader call: on the first call 3 + 67 = 70,
        // which stays 70 modulo 128 and is even, so the next createLoader takes its returning
        // path.
        int nextStep = primaryCounter + 67;
        secondaryCounter = nextStep % 128;
        int parity = nextStep % 2;
        return loader;
    }

    /**
     * Resolves every dependency afresh on each call, then lets newLoader construct the loader.
     * primaryCounter is written once before construction and once after, and secondaryCounter is
     * read twice. In between, newLoader rewrites secondaryCounter, so the two reads see different
     * values.
     */
    public NativeJpegTranscoderSoLoader createLoader() {
        int i = 2 % 2;
        int counter = secondaryCounter;
        // (counter & 65) + (counter | 65) equals counter + 65, because AND plus OR counts each
        // operand's set bits once. For counter 84 this gives 149, so primaryCounter becomes 21,
        // which newLoader then reads. This value is replaced after construction.
        int step = (counter & 65) + (counter | 65);
        primaryCounter = step % 128;
        int parity = step % 2;
        // Arguments follow newLoader's parameter order. The twentieth is the
        // polarisTagAdapterProvider field itself, not its get() result, matching newLoader's
        // Provider-typed parameter. If any provider throws, primaryCounter keeps the value set
        // just above and secondaryCounter is unchanged.
        NativeJpegTranscoderSoLoader loader = newLoader(this.intProgressionCompanionProvider.get(), this.commonResolveProvider.get(), this.abstractMapProvider.get(), this.distanceReceiverProvider.get(), this.challengeCardProvider.get(), this.compareAndExchangeAcquireProvider.get(), this.rendererProvider.get(), this.valuePrefixProvider.get(), this.tabUnselectedProvider.get(), this.referencedIfPresentProvider.get(), this.metadataVersionProvider.get(), this.suggestedSearchControllerProvider.get(), this.sameComparatorProvider.get(), this.cameraAnimatorsFactoryProvider.get(), this.iconColorProvider.get(), this.classNamesProvider.get(), this.generatedMessageProvider.get(), this.afSdkProvider.get(), this.frameInfoProvider.get(), this.polarisTagAdapterProvider, this.userIdProvider.get(), this.sizeAndStateProvider.get(), this.webSocketProtocolProvider.get(), this.traversalBeforeProvider.get(), this.shouldBeUpdatedProvider.get(), this.leftRightBalanceProvider.get(), this.activityStartedProvider.get(), this.unityException.get(), this.importErrorProvider.get(), this.requireGeneratedMessageProvider.get(), this.currentSegmentProvider.get(), this.prettyPrinterProvider.get(), this.domainAdapterProvider.get(), this.collectionItemInfo.get(), this.serviceListenerProvider.get(), this.hashtagProvider.get(), this.loginStatusErrorProvider.get(), this.datafileHandlerProvider.get(), this.grantedPermissionsProvider.get(), this.packageScopeProvider.get(), this.multisetsProvider.get(), this.breakStrategyProvider.get(), this.exchangesOnConnectionProvider.get());
        // Reads the secondaryCounter that newLoader has just written, not the value read at the
        // start. On the first call that is 21 + 125 = 146, and 146 % 128 = 18.
        int current = secondaryCounter;
        // ((current | 113) << 1) - (current ^ 113) equals current + 113: doubling the OR and
        // removing the XOR leaves the shared bits counted twice, as in a plain sum. For current 18
        // this is 131, so primaryCounter becomes 3.
        int nextStep = ((current | 113) << 1) - (current ^ 113);
        primaryCounter = nextStep % 128;
        // nextStep is odd exactly when secondaryCounter is even, because 113 is odd; 131 is odd,
        // so the loader is returned.
        if (nextStep % 2 != 0) {
            return loader;
        }
        // An even nextStep, which comes from an odd secondaryCounter, reaches hashCode on null and
        // throws a NullPointerException, so the built loader is lost.
        Object obj = null;
        obj.hashCode();
        return loader;
    }

    /**
     * Constructs the factory first and only then runs the counter check, so the constructor has
     * already stored the providers even when this call throws.
     */
    public static LoaderFactory newFactory(javax.inject.Provider<IntProgressionCompanion> provider, javax.inject.Provider<commonResolve> provider2, javax.inject.Provider<AbstractMap> provider3, javax.inject.Provider<AntPlusStrideSdmPccIDistanceReceiver> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<compareAndExchangeAcquire> provider6, javax.inject.Provider<createRenderer> provider7, javax.inject.Provider<clearValuePrefix> provider8, javax.inject.Provider<onTabUnselected> provider9, javax.inject.Provider<_getReferencedIfPresent> provider10, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> provider11, javax.inject.Provider<SearchResultsFragmentDelegatesuggestedSearchEpoxyController1> provider12, javax.inject.Provider<hasSameComparator> provider13, javax.inject.Provider<getCameraAnimatorsFactory> provider14, javax.inject.Provider<iconColor> provider15, javax.inject.Provider<computeClassNames> provider16, javax.inject.Provider<GeneratedMessageV31> provider17, javax.inject.Provider<AFf1qSDK> provider18, javax.inject.Provider<getFrameInfo> provider19, javax.inject.Provider<shared.PlatformType> provider20, javax.inject.Provider<getUserId> provider21, javax.inject.Provider<resolveSizeAndState> provider22, javax.inject.Provider<WebSocketProtocol> provider23, javax.inject.Provider<setTraversalBefore> provider24, javax.inject.Provider<TypeUtilsKtshouldBeUpdated1> provider25, javax.inject.Provider<setLeftRightBalance> provider26, javax.inject.Provider<activityStarted> provider27, javax.inject.Provider<UnityException> provider28, javax.inject.Provider<FacebookManager2handleUserDetailImportError1> provider29, javax.inject.Provider<requireGeneratedMessage> provider30, javax.inject.Provider<finishCurrentSegment> provider31, javax.inject.Provider<writerWithDefaultPrettyPrinter> provider32, javax.inject.Provider<KotshiDomainJsonAdapter> provider33, javax.inject.Provider<createCollectionItemInfo> provider34, javax.inject.Provider<ServiceListener> provider35, javax.inject.Provider<getHashtag> provider36, javax.inject.Provider<accesshandleLoginStatusError> provider37, javax.inject.Provider<DatafileHandler_CC> provider38, javax.inject.Provider<getRecentlyGrantedPermissions> provider39, javax.inject.Provider<LazyJavaPackageScope> provider40, javax.inject.Provider<Multisets42> provider41, javax.inject.Provider<getBreakStrategy> provider42, javax.inject.Provider<noNewExchangesOnConnection> provider43) {
        int i = 2 % 2;
        LoaderFactory factory = new LoaderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, provider42, provider43);
        // With primaryCounter odd, as the initial 1 is, step is even: 1 + 125 = 126, so
        // secondaryCounter becomes 126 and the factory is returned.
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            // An odd step, which comes from an even primaryCounter, throws a NullPointerException
            // at hashCode.
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Builds the loader from already-resolved instances plus the one Provider, passing all 43 to
     * the constructor in the order received. createLoader calls it, and it can also be used
     * without a factory; it performs no null checks of its own.
     */
    public static NativeJpegTranscoderSoLoader newLoader(IntProgressionCompanion intProgressionCompanion, commonResolve commonresolve, AbstractMap abstractMap, AntPlusStrideSdmPccIDistanceReceiver antPlusStrideSdmPccIDistanceReceiver, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, compareAndExchangeAcquire compareandexchangeacquire, createRenderer createrenderer, clearValuePrefix clearvalueprefix, onTabUnselected ontabunselected, _getReferencedIfPresent _getreferencedifpresent, createHeaderWithDefaultMetadataVersion createheaderwithdefaultmetadataversion, SearchResultsFragmentDelegatesuggestedSearchEpoxyController1 searchResultsFragmentDelegatesuggestedSearchEpoxyController1, hasSameComparator hassamecomparator, getCameraAnimatorsFactory getcameraanimatorsfactory, iconColor iconcolor, computeClassNames computeclassnames, GeneratedMessageV31 generatedMessageV31, AFf1qSDK afSdk, getFrameInfo getframeinfo, javax.inject.Provider<shared.PlatformType> polarisTagAdapterProvider, getUserId getuserid, resolveSizeAndState resolvesizeandstate, WebSocketProtocol webSocketProtocol, setTraversalBefore settraversalbefore, TypeUtilsKtshouldBeUpdated1 typeUtilsKtshouldBeUpdated1, setLeftRightBalance setleftrightbalance, activityStarted activitystarted, UnityException unityException, FacebookManager2handleUserDetailImportError1 facebookManager2handleUserDetailImportError1, requireGeneratedMessage requiregeneratedmessage, finishCurrentSegment finishcurrentsegment, writerWithDefaultPrettyPrinter writerwithdefaultprettyprinter, KotshiDomainJsonAdapter kotshiDomainJsonAdapter, createCollectionItemInfo createcollectioniteminfo, ServiceListener serviceListener, getHashtag gethashtag, accesshandleLoginStatusError accesshandlelogin_statusError, DatafileHandler_CC datafileHandler_CC, getRecentlyGrantedPermissions getrecentlygrantedpermissions, LazyJavaPackageScope lazyJavaPackageScope, Multisets42 multisets42, getBreakStrategy getbreakstrategy, noNewExchangesOnConnection nonewexchangesonconnection) {
        int i = 2 % 2;
        NativeJpegTranscoderSoLoader loader = new NativeJpegTranscoderSoLoader(intProgressionCompanion, commonresolve, abstractMap, antPlusStrideSdmPccIDistanceReceiver, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, compareandexchangeacquire, createrenderer, clearvalueprefix, ontabunselected, _getreferencedifpresent, createheaderwithdefaultmetadataversion, searchResultsFragmentDelegatesuggestedSearchEpoxyController1, hassamecomparator, getcameraanimatorsfactory, iconcolor, computeclassnames, generatedMessageV31, afSdk, getframeinfo, polarisTagAdapterProvider, getuserid, resolvesizeandstate, webSocketProtocol, settraversalbefore, typeUtilsKtshouldBeUpdated1, setleftrightbalance, activitystarted, unityException, facebookManager2handleUserDetailImportError1, requiregeneratedmessage, finishcurrentsegment, writerwithdefaultprettyprinter, kotshiDomainJsonAdapter, createcollectioniteminfo, serviceListener, gethashtag, accesshandlelogin_statusError, datafileHandler_CC, getrecentlygrantedpermissions, lazyJavaPackageScope, multisets42, getbreakstrategy, nonewexchangesonconnection);
        // Same check as newFactory, made after construction. When reached from createLoader on the
        // first call, primaryCounter is 21, giving 146, which is even, so the loader is returned
        // and secondaryCounter becomes 18. An even primaryCounter would make step odd and throw,
        // discarding the new loader.
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return loader;
    }
}
