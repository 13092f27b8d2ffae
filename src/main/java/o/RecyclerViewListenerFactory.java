package o;

/**
 * Builds a RecyclerViewRecyclerListener from eight providers. Each provider is read once per
 * created listener, and no instance is kept.
 */
public final class RecyclerViewListenerFactory implements InstanceFactory {
    // Control-flow counters; the parity of each sum decides which branch throws.
    private static int flowCounter = 1;
    private static int flowState;
    private final javax.inject.Provider<ListenerLogger> logger;
    private final javax.inject.Provider<PlaybackContextParamsComposer> playbackContextParamsComposer;
    private final javax.inject.Provider<PlaybackFactory> playbackFactory;
    private final javax.inject.Provider<LayoutWeightElement> repositoryProvider;
    private final javax.inject.Provider<DraweeController> scrollViewProvider;
    private final javax.inject.Provider<SessionRepository> sessionRepositoryProvider;
    private final javax.inject.Provider<CoreExerciseName> shapeUpClockProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> userRewardSessionRepositoryProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 7;
        flowState = i1 % 128;
        // On an odd sum, a listener is built and dropped before the throw. From the initial
        // counter, 1 + 7 = 8 takes the returning path.
        if (i1 % 2 != 0) {
            createListener();
            ((Object) null).hashCode();
            throw null;
        }
        RecyclerViewRecyclerListener createListener = createListener();
        int i2 = flowState + 87;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return createListener;
    }

    /**
     * Stores the providers without reading them, so dependencies resolve only when createListener
     * runs.
     */
    public RecyclerViewListenerFactory(javax.inject.Provider<ListenerLogger> provider, javax.inject.Provider<PlaybackContextParamsComposer> provider2, javax.inject.Provider<PlaybackFactory> provider3, javax.inject.Provider<LayoutWeightElement> provider4, javax.inject.Provider<DraweeController> provider5, javax.inject.Provider<SessionRepository> provider6, javax.inject.Provider<CoreExerciseName> provider7, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider8) {
        this.logger = provider;
        this.playbackContextParamsComposer = provider2;
        this.playbackFactory = provider3;
        this.repositoryProvider = provider4;
        this.scrollViewProvider = provider5;
        this.sessionRepositoryProvider = provider6;
        this.shapeUpClockProvider = provider7;
        this.userRewardSessionRepositoryProvider = provider8;
    }

    public RecyclerViewRecyclerListener createListener() {
        int i = 2 % 2;
        int i1 = flowState + 119;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The arguments are positional. Because the eight types are distinct, the compiler catches
        // a swapped pair. Every provider is read even if construction later fails.
        RecyclerViewRecyclerListener listener = setListener(this.logger.get(), this.playbackContextParamsComposer.get(), this.playbackFactory.get(), this.repositoryProvider.get(), this.scrollViewProvider.get(), this.sessionRepositoryProvider.get(), this.shapeUpClockProvider.get(), this.userRewardSessionRepositoryProvider.get());
        int i3 = flowCounter + 23;
        flowState = i3 % 128;
        // On an odd sum, dividing by zero raises ArithmeticException after the listener is built,
        // so the caller never receives it.
        if (i3 % 2 != 0) {
            int i4 = 49 / 0;
        }
        return listener;
    }

    public static RecyclerViewListenerFactory create(javax.inject.Provider<ListenerLogger> provider, javax.inject.Provider<PlaybackContextParamsComposer> provider2, javax.inject.Provider<PlaybackFactory> provider3, javax.inject.Provider<LayoutWeightElement> provider4, javax.inject.Provider<DraweeController> provider5, javax.inject.Provider<SessionRepository> provider6, javax.inject.Provider<CoreExerciseName> provider7, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider8) {
        int i = 2 % 2;
        // The factory is constructed before the parity check, and an odd sum then throws and
        // discards it.
        RecyclerViewListenerFactory recyclerViewListenerFactory = new RecyclerViewListenerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i1 = flowCounter + 45;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return recyclerViewListenerFactory;
    }

    /**
     * Static, so it accepts plain instances and bypasses the providers.
     */
    public static RecyclerViewRecyclerListener setListener(ListenerLogger listenerLogger, PlaybackContextParamsComposer paramsComposer, PlaybackFactory factory, LayoutWeightElement layoutWeightElement, DraweeController draweeController, SessionRepository sessionRepository, CoreExerciseName coreExerciseName, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard) {
        int i = 2 % 2;
        RecyclerViewRecyclerListener recyclerViewRecyclerListener = new RecyclerViewRecyclerListener(listenerLogger, paramsComposer, factory, layoutWeightElement, draweeController, sessionRepository, coreExerciseName, challengeCard);
        int i1 = flowState + 67;
        flowCounter = i1 % 128;
        // On an even sum, dereferencing null raises NullPointerException after construction.
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return recyclerViewRecyclerListener;
    }
}
