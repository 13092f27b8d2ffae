/*
 * A Dagger factory that assembles a hasStringValue from twenty-two injected dependencies. get()
 * delegates to build(), which asks every stored provider for one value and forwards the values
 * positionally to the static newInstance(), where the hasStringValue constructor is called.
 * create() wraps a full set of providers in a new factory. The same argument order runs through
 * the constructor, create(), build() and newInstance(), so all four must change together when a
 * dependency is added, removed or moved. Every method also updates the static flowCounter and
 * flowStep counters, which all instances share and which modulo 128 keeps in 0..127.
 */
package o;

import dagger.internal.Factory;

public final class StringValuePresenterFactory implements Factory {
    // Counters driving the opaque branch checks below.
    private static int flowCounter;
    /**
     * Starts at 1, and flowCounter starts at 0. On the first get(), 0 + 61 = 61 goes into
     * flowStep, then build() sets it to 0 + 57 = 57 and newInstance() puts 57 + 39 = 96 into
     * flowCounter. build() then ends with (96 + 107) % 128 = 75 in flowStep, and get() leaves (75
     * + 55) % 128 = 2 in flowCounter.
     */
    private static int flowStep = 1;
    /**
     * The twenty-two providers are declared in a different order from the constructor parameters.
     * Only the constructor order matters, because build() reads the providers in that order and
     * newInstance() receives the values in it.
     */
    private final javax.inject.Provider<UnityException> unityExceptionProvider;
    private final javax.inject.Provider<_checkNeedForRehash> rehashProvider;
    private final javax.inject.Provider<ConfirmAgeFragment> confirmAgeFragmentProvider;
    private final javax.inject.Provider<AnnotatedMethodMap> annotatedMethodMapProvider;
    private final javax.inject.Provider<getCameraAnimatorsFactory> cameraAnimatorsFactoryProvider;
    private final javax.inject.Provider<clearValuePrefix> valuePrefixProvider;
    private final javax.inject.Provider<getAggregateStats> aggregateStatsProvider;
    private final javax.inject.Provider<createHeaderWithDefaultMetadataVersion> headerVersionProvider;
    private final javax.inject.Provider<ServiceListener> serviceListenerProvider;
    private final javax.inject.Provider<getRangeDurationType> rangeDurationTypeProvider;
    private final javax.inject.Provider<inflateAndAddDefaultTextView> defaultTextViewProvider;
    private final javax.inject.Provider<computeClassNames> classNamesProvider;
    private final javax.inject.Provider<fromDescriptor> descriptorProvider;
    private final javax.inject.Provider<getHashtag> hashtagProvider;
    private final javax.inject.Provider<setTurnScreenOn> turnScreenOnProvider;
    private final javax.inject.Provider<createCollectionItemInfo> collectionItemInfoProvider;
    /**
     * Supplies setBatteryLevel, the type that BatteryLevelFactory's build() returns.
     */
    private final javax.inject.Provider<setBatteryLevel> batteryLevelProvider;
    private final javax.inject.Provider<setSelectedTextUnderline> textUnderlineProvider;
    private final javax.inject.Provider<closeLater> closeLaterProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<FeedItemHighFiveViewDelegateExternalSyntheticLambda0> highFiveLambdaProvider;
    private final javax.inject.Provider<CoreExerciseName> coreExerciseNameProvider;

    /**
     * Only stores the providers and queries none of them, so nothing is constructed until build()
     * or get() runs.
     */
    public StringValuePresenterFactory(javax.inject.Provider<getCameraAnimatorsFactory> cameraAnimatorsFactoryProvider, javax.inject.Provider<computeClassNames> classNamesProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, javax.inject.Provider<ConfirmAgeFragment> confirmAgeFragmentProvider, javax.inject.Provider<setTurnScreenOn> turnScreenOnProvider, javax.inject.Provider<UnityException> unityExceptionProvider, javax.inject.Provider<CoreExerciseName> coreExerciseNameProvider, javax.inject.Provider<getAggregateStats> aggregateStatsProvider, javax.inject.Provider<FeedItemHighFiveViewDelegateExternalSyntheticLambda0> highFiveLambdaProvider,
                            javax.inject.Provider<getRangeDurationType> rangeDurationTypeProvider, javax.inject.Provider<clearValuePrefix> valuePrefixProvider, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> headerVersionProvider,
                            javax.inject.Provider<inflateAndAddDefaultTextView> defaultTextViewProvider, javax.inject.Provider<_checkNeedForRehash> rehashProvider, javax.inject.Provider<closeLater> closeLaterProvider, javax.inject.Provider<createCollectionItemInfo> collectionItemInfoProvider, javax.inject.Provider<AnnotatedMethodMap> annotatedMethodMapProvider, javax.inject.Provider<fromDescriptor> descriptorProvider,
                            javax.inject.Provider<getHashtag> hashtagProvider, javax.inject.Provider<setBatteryLevel> batteryLevelProvider, javax.inject.Provider<ServiceListener> serviceListenerProvider, javax.inject.Provider<setSelectedTextUnderline> textUnderlineProvider) {
        super();
        this.cameraAnimatorsFactoryProvider = cameraAnimatorsFactoryProvider;
        this.classNamesProvider = classNamesProvider;
        this.challengeCardProvider = challengeCardProvider;
        this.confirmAgeFragmentProvider = confirmAgeFragmentProvider;
        this.turnScreenOnProvider = turnScreenOnProvider;
        this.unityExceptionProvider = unityExceptionProvider;
        this.coreExerciseNameProvider = coreExerciseNameProvider;
        this.aggregateStatsProvider = aggregateStatsProvider;
        this.highFiveLambdaProvider = highFiveLambdaProvider;
        this.rangeDurationTypeProvider = rangeDurationTypeProvider;
        this.valuePrefixProvider = valuePrefixProvider;
        this.headerVersionProvider = headerVersionProvider;
        this.defaultTextViewProvider = defaultTextViewProvider;
        this.rehashProvider = rehashProvider;
        this.closeLaterProvider = closeLaterProvider;
        this.collectionItemInfoProvider = collectionItemInfoProvider;
        this.annotatedMethodMapProvider = annotatedMethodMapProvider;
        this.descriptorProvider = descriptorProvider;
        this.hashtagProvider = hashtagProvider;
        this.batteryLevelProvider = batteryLevelProvider;
        this.serviceListenerProvider = serviceListenerProvider;
        this.textUnderlineProvider = textUnderlineProvider;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = flowCounter + 61;
        flowStep = step % 128;
        hasStringValue value;
        if (step % 2 == 0) {
            value = build();
            int trap = 36 / 0;
        } else {
            value = build();
        }
        // The returned value is the object from build(). The counter updates after it do not
        // change that value.
        int nextStep = flowStep + 55;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return value;
    }

    public hasStringValue build() {
        int unused = 2 % 2;
        int step = flowCounter + 57;
        flowStep = step % 128;
        int parity = step % 2;
        // Each provider's get() is called exactly once per build(), left to right in this argument
        // order, so any side effects of the providers happen in that order. The factory itself
        // reuses nothing across calls to build().
        hasStringValue value = StringValuePresenterFactory.newInstance(this.cameraAnimatorsFactoryProvider.get(), this.classNamesProvider.get(), this.challengeCardProvider.get(), this.confirmAgeFragmentProvider.get(), this.turnScreenOnProvider.get(), this.unityExceptionProvider.get(), this.coreExerciseNameProvider.get(), this.aggregateStatsProvider.get(), this.highFiveLambdaProvider.get(), this.rangeDurationTypeProvider.get(), this.valuePrefixProvider.get(), this.headerVersionProvider.get(), this.defaultTextViewProvider.get(), this.rehashProvider.get(), this.closeLaterProvider.get(), this.collectionItemInfoProvider.get(), this.annotatedMethodMapProvider.get(), this.descriptorProvider.get(), this.hashtagProvider.get(), this.batteryLevelProvider.get(), this.serviceListenerProvider.get(), this.textUnderlineProvider.get());
        int nextStep = flowCounter + 107;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Takes the same twenty-two providers in the same order as the constructor and returns a new
     * factory on each call. The constructor stays public as well.
     */
    public static StringValuePresenterFactory create(javax.inject.Provider<getCameraAnimatorsFactory> cameraAnimatorsFactoryProvider, javax.inject.Provider<computeClassNames> classNamesProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, javax.inject.Provider<ConfirmAgeFragment> confirmAgeFragmentProvider, javax.inject.Provider<setTurnScreenOn> turnScreenOnProvider, javax.inject.Provider<UnityException> unityExceptionProvider, javax.inject.Provider<CoreExerciseName> coreExerciseNameProvider, javax.inject.Provider<getAggregateStats> aggregateStatsProvider, javax.inject.Provider<FeedItemHighFiveViewDelegateExternalSyntheticLambda0> highFiveLambdaProvider, javax.inject.Provider<getRangeDurationType> rangeDurationTypeProvider, javax.inject.Provider<clearValuePrefix> valuePrefixProvider, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> headerVersionProvider, javax.inject.Provider<inflateAndAddDefaultTextView> defaultTextViewProvider, javax.inject.Provider<_checkNeedForRehash> rehashProvider, javax.inject.Provider<closeLater> closeLaterProvider, javax.inject.Provider<createCollectionItemInfo> collectionItemInfoProvider, javax.inject.Provider<AnnotatedMethodMap> annotatedMethodMapProvider, javax.inject.Provider<fromDescriptor> descriptorProvider, javax.inject.Provider<getHashtag> hashtagProvider, javax.inject.Provider<setBatteryLevel> batteryLevelProvider, javax.inject.Provider<ServiceListener> serviceListenerProvider, javax.inject.Provider<setSelectedTextUnderline> textUnderlineProvider) {
        int unused = 2 % 2;
        StringValuePresenterFactory factory = new StringValuePresenterFactory(cameraAnimatorsFactoryProvider, classNamesProvider, challengeCardProvider, confirmAgeFragmentProvider, turnScreenOnProvider,
                unityExceptionProvider, coreExerciseNameProvider, aggregateStatsProvider,
                highFiveLambdaProvider, rangeDurationTypeProvider, valuePrefixProvider, headerVersionProvider, defaultTextViewProvider, rehashProvider, closeLaterProvider, collectionItemInfoProvider, annotatedMethodMapProvider, descriptorProvider, hashtagProvider, batteryLevelProvider,
                serviceListenerProvider, textUnderlineProvider);
        int step = flowStep + 9;
        flowCounter = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static hasStringValue newInstance(getCameraAnimatorsFactory cameraAnimatorsFactory, computeClassNames classNames, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, ConfirmAgeFragment confirmAgeFragment, setTurnScreenOn turnScreenOn, UnityException unityException, CoreExerciseName coreExerciseName, getAggregateStats aggregateStats, FeedItemHighFiveViewDelegateExternalSyntheticLambda0 highFiveLambda, getRangeDurationType rangeDurationType, clearValuePrefix valuePrefix, createHeaderWithDefaultMetadataVersion headerVersion, inflateAndAddDefaultTextView defaultTextView, _checkNeedForRehash rehash, closeLater later, createCollectionItemInfo collectionItemInfo, AnnotatedMethodMap annotatedMethodMap, fromDescriptor descriptor, getHashtag hashtag, setBatteryLevel batteryLevel, ServiceListener serviceListener, setSelectedTextUnderline textUnderline) {
        int unused = 2 % 2;
        // The arguments are passed straight through by position, so this order must match the
        // hasStringValue constructor. No argument is checked for null before it is handed over.
        hasStringValue value = new hasStringValue(cameraAnimatorsFactory, classNames, challengeCard, confirmAgeFragment,
                turnScreenOn, unityException, coreExerciseName, aggregateStats, highFiveLambda, rangeDurationType, valuePrefix, headerVersion, defaultTextView, rehash, later, collectionItemInfo,
                annotatedMethodMap, descriptor, hashtag, batteryLevel, serviceListener, textUnderline);
        // Reads flowStep, which build() set just before this call. With flowStep at 57, this
        // stores 96 in flowCounter.
        int step = flowStep + 39;
        flowCounter = step % 128;
        int parity = step % 2;
        return value;
    }
}
