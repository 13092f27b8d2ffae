package o;

import com.calmevan.notifications.NotificationHelper;

/**
 * Factory that builds a getMembers from twenty-nine injected providers. Each call resolves every
 * provider again, so whether the pieces are shared or new depends on how each provider is bound.
 */
public final class MembersProvider implements dagger.internal.Factory {
    // Opaque-predicate counters; they never change the returned values.
    private static int predicateSeed = 0;
    /**
     * Both counters are static, so every instance and every static call shares and advances them.
     * Each update takes a sum modulo 128, which keeps the counters in 0..127. For example, a seed
     * of 100 plus 29 gives a state of 1.
     */
    private static int predicateState = 1;
    /**
     * Field order matches the parameter order of the constructor, newProvider and newMembers. Keep
     * all four lists in step when adding or removing a dependency.
     */
    private final javax.inject.Provider<computeNeighbours> neighboursProvider;
    private final javax.inject.Provider<coupon> couponProvider;
    private final javax.inject.Provider<assertValid> assertValidProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
    private final javax.inject.Provider<mutableProperty2> propertyProvider;
    private final javax.inject.Provider<copyToRecursivelydefault> recursivelyDefaultProvider;
    private final javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> holderProvider;
    private final javax.inject.Provider<JvmBuiltInsCustomizerKt> ktProvider;
    private final javax.inject.Provider<setCurrentMillisProvider> currentMillisProvider;
    private final javax.inject.Provider<onTabUnselected> unselectedProvider;
    private final javax.inject.Provider<findNameForRegularGetter> getterProvider;
    private final javax.inject.Provider<DiskCacheWriteProducerDiskCacheWriteConsumer> consumerProvider;
    private final javax.inject.Provider<accessgetLogoContainerWidth> widthProvider;
    private final javax.inject.Provider<getByteBuilder> builderProvider;
    private final javax.inject.Provider<CircleLayerDslDefaultImpls> implsProvider;
    private final javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1> lambdaProvider;
    private final javax.inject.Provider<TileRegionMetadataCallback> callbackProvider;
    private final javax.inject.Provider<NotificationHelper> helperProvider;
    private final javax.inject.Provider<setStyleCustomGeometrySourceTileData> dataProvider;
    private final javax.inject.Provider<FacebookManager2_Factory> factoryProvider;
    private final javax.inject.Provider<limitedParallelism> parallelismProvider;
    private final javax.inject.Provider<com.calmevan.receivers.SimpleScreenOnReceiver> receiverProvider;
    private final javax.inject.Provider<WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory> wearFactoryProvider;
    private final javax.inject.Provider<User> userProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<WorkoutEventTracker> workoutEventTrackerProvider;
    private final javax.inject.Provider<NewRequestToFollowBuilder_IA> iaProvider;
    private final javax.inject.Provider<onTrimMemory> memoryProvider;

    /**
     * Builds a new result through createMembers on every call. Nothing is cached here, so repeated
     * calls resolve every provider again.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = predicateSeed + 29;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        getMembers members = createMembers();
        int i3 = predicateState + 49;
        predicateSeed = i3 % 128;
        int i4 = i3 % 2;
        return members;
    }

    /**
     * Stores the providers without calling them, so no dependency is created until createMembers
     * runs. Null providers are not rejected here; they would fail only at that later call.
     */
    public MembersProvider(javax.inject.Provider<computeNeighbours> neighboursProvider, javax.inject.Provider<coupon> couponProvider, javax.inject.Provider<assertValid> assertValidProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, javax.inject.Provider<appendTypeProjections> projectionsProvider, javax.inject.Provider<mutableProperty2> propertyProvider, javax.inject.Provider<copyToRecursivelydefault> recursivelyDefaultProvider, javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> holderProvider, javax.inject.Provider<JvmBuiltInsCustomizerKt> ktProvider, javax.inject.Provider<setCurrentMillisProvider> currentMillisProvider, javax.inject.Provider<onTabUnselected> unselectedProvider, javax.inject.Provider<findNameForRegularGetter> getterProvider, javax.inject.Provider<DiskCacheWriteProducerDiskCacheWriteConsumer> consumerProvider, javax.inject.Provider<accessgetLogoContainerWidth> widthProvider, javax.inject.Provider<getByteBuilder> builderProvider, javax.inject.Provider<CircleLayerDslDefaultImpls> implsProvider, javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1> lambdaProvider, javax.inject.Provider<TileRegionMetadataCallback> callbackProvider, javax.inject.Provider<NotificationHelper> helperProvider, javax.inject.Provider<setStyleCustomGeometrySourceTileData> dataProvider, javax.inject.Provider<FacebookManager2_Factory> factoryProvider, javax.inject.Provider<limitedParallelism> parallelismProvider, javax.inject.Provider<com.calmevan.receivers.SimpleScreenOnReceiver> receiverProvider, javax.inject.Provider<WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory> wearFactoryProvider, javax.inject.Provider<User> userProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<WorkoutEventTracker> workoutEventTrackerProvider, javax.inject.Provider<NewRequestToFollowBuilder_IA> iaProvider, javax.inject.Provider<onTrimMemory> memoryProvider) {
        this.neighboursProvider = neighboursProvider;
        this.couponProvider = couponProvider;
        this.assertValidProvider = assertValidProvider;
        this.challengeCardProvider = challengeCardProvider;
        this.projectionsProvider = projectionsProvider;
        this.propertyProvider = propertyProvider;
        this.recursivelyDefaultProvider = recursivelyDefaultProvider;
        this.holderProvider = holderProvider;
        this.ktProvider = ktProvider;
        this.currentMillisProvider = currentMillisProvider;
        this.unselectedProvider = unselectedProvider;
        this.getterProvider = getterProvider;
        this.consumerProvider = consumerProvider;
        this.widthProvider = widthProvider;
        this.builderProvider = builderProvider;
        this.implsProvider = implsProvider;
        this.lambdaProvider = lambdaProvider;
        this.callbackProvider = callbackProvider;
        this.helperProvider = helperProvider;
        this.dataProvider = dataProvider;
        this.factoryProvider = factoryProvider;
        this.parallelismProvider = parallelismProvider;
        this.receiverProvider = receiverProvider;
        this.wearFactoryProvider = wearFactoryProvider;
        this.userProvider = userProvider;
        this.connectionProvider = connectionProvider;
        this.workoutEventTrackerProvider = workoutEventTrackerProvider;
        this.iaProvider = iaProvider;
        this.memoryProvider = memoryProvider;
    }

    /**
     * Asks each provider once per call and passes the results straight to newMembers. No instance
     * is kept between calls.
     */
    public getMembers createMembers() {
        int i = 2 % 2;
        // With predicateSeed at 20, the sum is 135, and 135 % 128 stores 7 in predicateState.
        int i1 = predicateSeed + 115;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates the arguments left to right, so the providers are asked in field order.
        // If one of them throws, the ones after it are never called and nothing is built.
        getMembers members = newMembers(this.neighboursProvider.get(), this.couponProvider.get(), this.assertValidProvider.get(), this.challengeCardProvider.get(), this.projectionsProvider.get(), this.propertyProvider.get(), this.recursivelyDefaultProvider.get(), this.holderProvider.get(), this.ktProvider.get(), this.currentMillisProvider.get(), this.unselectedProvider.get(), this.getterProvider.get(), this.consumerProvider.get(), this.widthProvider.get(), this.builderProvider.get(), this.implsProvider.get(), this.lambdaProvider.get(), this.callbackProvider.get(), this.helperProvider.get(), this.dataProvider.get(), this.factoryProvider.get(), this.parallelismProvider.get(), this.receiverProvider.get(), this.wearFactoryProvider.get(), this.userProvider.get(), this.connectionProvider.get(), this.workoutEventTrackerProvider.get(), this.iaProvider.get(), this.memoryProvider.get());
        int i3 = predicateSeed + 117;
        predicateState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 4 / 0;
        }
        return members;
    }

    /**
     * Static counterpart of the constructor. It takes the same providers in the same order and
     * also advances the shared counters.
     */
    public static MembersProvider newProvider(javax.inject.Provider<computeNeighbours> neighboursProvider, javax.inject.Provider<coupon> couponProvider, javax.inject.Provider<assertValid> assertValidProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, javax.inject.Provider<appendTypeProjections> projectionsProvider, javax.inject.Provider<mutableProperty2> propertyProvider, javax.inject.Provider<copyToRecursivelydefault> recursivelyDefaultProvider, javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> holderProvider, javax.inject.Provider<JvmBuiltInsCustomizerKt> ktProvider, javax.inject.Provider<setCurrentMillisProvider> currentMillisProvider, javax.inject.Provider<onTabUnselected> unselectedProvider, javax.inject.Provider<findNameForRegularGetter> getterProvider, javax.inject.Provider<DiskCacheWriteProducerDiskCacheWriteConsumer> consumerProvider, javax.inject.Provider<accessgetLogoContainerWidth> widthProvider, javax.inject.Provider<getByteBuilder> builderProvider, javax.inject.Provider<CircleLayerDslDefaultImpls> implsProvider, javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1> lambdaProvider, javax.inject.Provider<TileRegionMetadataCallback> callbackProvider, javax.inject.Provider<NotificationHelper> helperProvider, javax.inject.Provider<setStyleCustomGeometrySourceTileData> dataProvider, javax.inject.Provider<FacebookManager2_Factory> factoryProvider, javax.inject.Provider<limitedParallelism> parallelismProvider, javax.inject.Provider<com.calmevan.receivers.SimpleScreenOnReceiver> receiverProvider, javax.inject.Provider<WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory> wearFactoryProvider, javax.inject.Provider<User> userProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<WorkoutEventTracker> workoutEventTrackerProvider, javax.inject.Provider<NewRequestToFollowBuilder_IA> iaProvider, javax.inject.Provider<onTrimMemory> memoryProvider) {
        int i = 2 % 2;
        MembersProvider membersProvider = new MembersProvider(neighboursProvider, couponProvider, assertValidProvider, challengeCardProvider, projectionsProvider, propertyProvider, recursivelyDefaultProvider, holderProvider, ktProvider, currentMillisProvider, unselectedProvider, getterProvider, consumerProvider, widthProvider, builderProvider, implsProvider, lambdaProvider, callbackProvider, helperProvider, dataProvider, factoryProvider, parallelismProvider, receiverProvider, wearFactoryProvider, userProvider, connectionProvider, workoutEventTrackerProvider, iaProvider, memoryProvider);
        int i1 = predicateState + 109;
        predicateSeed = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return membersProvider;
    }

    /**
     * Builds getMembers from instances that are already resolved, without going through any
     * provider. The argument order must match the getMembers constructor, and every value is
     * passed through unchanged.
     */
    public static getMembers newMembers(computeNeighbours neighbours, coupon coupon, assertValid valid, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, appendTypeProjections projections, mutableProperty2 property, copyToRecursivelydefault recursivelyDefault, LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder holder, JvmBuiltInsCustomizerKt kt, setCurrentMillisProvider currentMillis, onTabUnselected unselected, findNameForRegularGetter getter, DiskCacheWriteProducerDiskCacheWriteConsumer consumer, accessgetLogoContainerWidth width, getByteBuilder builder, CircleLayerDslDefaultImpls impls, FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1 lambda, TileRegionMetadataCallback callback, NotificationHelper helper, setStyleCustomGeometrySourceTileData data, FacebookManager2_Factory factory, limitedParallelism parallelism, com.calmevan.receivers.SimpleScreenOnReceiver receiver, WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory wearFactory, User user, noNewExchangesOnConnection connection, WorkoutEventTracker workoutEventTracker, NewRequestToFollowBuilder_IA ia, onTrimMemory memory) {
        int i = 2 % 2;
        getMembers members = new getMembers(neighbours, coupon, valid, challengeCard, projections, property, recursivelyDefault, holder, kt, currentMillis, unselected, getter, consumer, width, builder, impls, lambda, callback, helper, data, factory, parallelism, receiver, wearFactory, user, connection, workoutEventTracker, ia, memory);
        // This counter step runs only after the instance is built, so it cannot affect
        // construction.
        int i1 = predicateSeed + 11;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        return members;
    }
}
