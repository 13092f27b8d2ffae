/*
 * Dagger factory that builds getIntensity objects from fourteen injected dependencies. The static
 * create method stores the fourteen providers. get() calls the instance createIntensity(), which
 * resolves every provider and passes the values to the static createIntensity, and that method
 * forwards them to the getIntensity constructor in the same order. As a result, each get() returns
 * a new getIntensity built from freshly requested dependencies, and nothing is cached here.
 */
package o;

import dagger.internal.Factory;

public final class logLoginStatusFailure implements Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * The fields are declared in a different order from the constructor's parameters. Only the
     * constructor assignments and the instance createIntensity() tie each provider to its
     * position, so any reordering must change both together.
     */
    private final javax.inject.Provider<ceiling> ceilingProvider;
    private final javax.inject.Provider<getLayersCallback> callbackProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<setHandwritingDelegatorCallback> handwritingCallbackProvider;
    private final javax.inject.Provider<ClassPlanDetailsFragmentModule> moduleProvider;
    private final javax.inject.Provider<hasSameComparator> comparatorProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<setImageRotate> rotateProvider;
    private final javax.inject.Provider<compareAndExchangeAcquire> acquireProvider;
    private final javax.inject.Provider<createHeaderWithDefaultMetadataVersion> headerProvider;
    private final javax.inject.Provider<ServiceListener> listenerProvider;
    private final javax.inject.Provider<OfflineRegionObserver> observerProvider;
    private final javax.inject.Provider<supportsUnsafeArrayOperations> operationsProvider;
    private final javax.inject.Provider<getMaxSize> maxSizeProvider;

    /**
     * The parameters come in this order: operations, observer, header, maxSize, ceiling, callback,
     * comparator, handwriting callback, module, acquire, card challenges, adapter, rotate,
     * listener. This matches the constructor exactly, so the providers are forwarded by position
     * with no reordering.
     */
    public static logLoginStatusFailure create(javax.inject.Provider<supportsUnsafeArrayOperations> provider, javax.inject.Provider<OfflineRegionObserver> provider2, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> provider3, javax.inject.Provider<getMaxSize> provider4, javax.inject.Provider<ceiling> provider5, javax.inject.Provider<getLayersCallback> provider6, javax.inject.Provider<hasSameComparator> provider7, javax.inject.Provider<setHandwritingDelegatorCallback> provider8, javax.inject.Provider<ClassPlanDetailsFragmentModule> provider9, javax.inject.Provider<compareAndExchangeAcquire> provider10, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider11, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider12, javax.inject.Provider<setImageRotate> provider13, javax.inject.Provider<ServiceListener> provider14) {
        int i = 2 % 2;
        logLoginStatusFailure loginstatusfailure = new logLoginStatusFailure(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
        int i2 = primaryCounter + 27;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return loginstatusfailure;
    }

    /**
     * Builds a getIntensity from values that are already resolved, with no provider lookups. All
     * fourteen parameter types differ, so a caller who passes arguments in the wrong positions
     * gets a compile error instead of a wrongly wired object.
     */
    public static getIntensity createIntensity(supportsUnsafeArrayOperations supportsunsafearrayoperations, OfflineRegionObserver offlineRegionObserver, createHeaderWithDefaultMetadataVersion createheaderwithdefaultmetadataversion, getMaxSize getmaxsize, ceiling ceilingVar, getLayersCallback getlayerscallback, hasSameComparator hassamecomparator, setHandwritingDelegatorCallback sethandwritingdelegatorcallback, ClassPlanDetailsFragmentModule classPlanDetailsFragmentModule, compareAndExchangeAcquire compareandexchangeacquire, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter, setImageRotate setimagerotate, ServiceListener serviceListener) {
        int i = 2 % 2;
        getIntensity getintensity = new getIntensity(supportsunsafearrayoperations, offlineRegionObserver, createheaderwithdefaultmetadataversion, getmaxsize, ceilingVar, getlayerscallback, hassamecomparator, sethandwritingdelegatorcallback, classPlanDetailsFragmentModule, compareandexchangeacquire, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, kotshiPolarisTagJsonAdapter, setimagerotate, serviceListener);
        int i2 = secondaryCounter + 81;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return getintensity;
    }

    /**
     * Untyped Factory entry point: the result is always a getIntensity, returned as Object.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 83;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        getIntensity createIntensity = createIntensity();
        int i4 = secondaryCounter + 75;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return createIntensity;
    }

    /**
     * Each provider is stored without calling get(), so no dependency is built until
     * createIntensity() runs.
     */
    public logLoginStatusFailure(javax.inject.Provider<supportsUnsafeArrayOperations> provider, javax.inject.Provider<OfflineRegionObserver> provider2, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> provider3, javax.inject.Provider<getMaxSize> provider4, javax.inject.Provider<ceiling> provider5, javax.inject.Provider<getLayersCallback> provider6, javax.inject.Provider<hasSameComparator> provider7, javax.inject.Provider<setHandwritingDelegatorCallback> provider8, javax.inject.Provider<ClassPlanDetailsFragmentModule> provider9, javax.inject.Provider<compareAndExchangeAcquire> provider10, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider11, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider12, javax.inject.Provider<setImageRotate> provider13, javax.inject.Provider<ServiceListener> provider14) {
        this.operationsProvider = provider;
        this.observerProvider = provider2;
        this.headerProvider = provider3;
        this.maxSizeProvider = provider4;
        this.ceilingProvider = provider5;
        this.callbackProvider = provider6;
        this.comparatorProvider = provider7;
        this.handwritingCallbackProvider = provider8;
        this.moduleProvider = provider9;
        this.acquireProvider = provider10;
        this.cardchallengesProvider = provider11;
        this.adapterProvider = provider12;
        this.rotateProvider = provider13;
        this.listenerProvider = provider14;
    }

    /**
     * Calls get() on all fourteen providers on every invocation. Whether a fresh dependency comes
     * back depends on each provider. If any get() throws, no getIntensity is constructed.
     */
    public getIntensity createIntensity() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 21;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates the arguments left to right, so operationsProvider.get() runs first and
        // listenerProvider.get() runs last. This order matters if resolving one dependency affects
        // another.
        getIntensity createIntensity = createIntensity(this.operationsProvider.get(), this.observerProvider.get(), this.headerProvider.get(), this.maxSizeProvider.get(), this.ceilingProvider.get(), this.callbackProvider.get(), this.comparatorProvider.get(), this.handwritingCallbackProvider.get(), this.moduleProvider.get(), this.acquireProvider.get(), this.cardchallengesProvider.get(), this.adapterProvider.get(), this.rotateProvider.get(), this.listenerProvider.get());
        int i4 = primaryCounter + 25;
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 31 / 0;
        }
        return createIntensity;
    }
}
