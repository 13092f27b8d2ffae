/*
 * Builds SessionStatus instances for dependency injection from six providers. The static create,
 * or the constructor, stores the providers. get delegates to createStatus, which pulls one value
 * from each provider and passes them to newSessionStatus, which invokes the SessionStatus
 * constructor. Providers are read on every call, so each successful get builds a new
 * SessionStatus, and no dependency is resolved before then.
 */
package o;

/**
 * Supplies a new {@link SessionStatus} from its six dependencies.
 */
public final class SessionStatusFactory implements dagger.internal.Factory {
    private static int sIndex;
    private static int sCounter = 1;
    /**
     * Six providers captured once and never reassigned. Each is asked for a value on every
     * createStatus call, so what a SessionStatus shares with another depends on what each provider
     * returns.
     */
    private final javax.inject.Provider<CameraAnimator> cameraAnimatorProvider;
    private final javax.inject.Provider<PluginProto> pluginProtoProvider;
    private final javax.inject.Provider<JobHolder> jobHolderProvider;
    private final javax.inject.Provider<CardChallenges> cardChallengesProvider;
    private final javax.inject.Provider<HealthState> healthStateProvider;
    private final javax.inject.Provider<LaunchStage> launchStageProvider;

    /**
     * Typed as Object for the raw Factory interface. The value returned is the SessionStatus built
     * by createStatus.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sIndex + 57;
        sCounter = i1 % 128;
        if (i1 % 2 == 0) {
            createStatus();
            throw null;
        }
        SessionStatus status = createStatus();
        int i2 = sCounter + 99;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return status;
    }

    /**
     * Stores the providers without calling them, so building the factory does not resolve any
     * dependency.
     */
    public SessionStatusFactory(javax.inject.Provider<CameraAnimator> cameraAnimatorProvider,
            javax.inject.Provider<PluginProto> pluginProtoProvider, javax.inject.Provider<JobHolder> jobHolderProvider,
            javax.inject.Provider<CardChallenges> cardChallengesProvider,
            javax.inject.Provider<HealthState> healthStateProvider,
            javax.inject.Provider<LaunchStage> launchStageProvider) {
        this.cameraAnimatorProvider = cameraAnimatorProvider;
        this.pluginProtoProvider = pluginProtoProvider;
        this.jobHolderProvider = jobHolderProvider;
        this.cardChallengesProvider = cardChallengesProvider;
        this.healthStateProvider = healthStateProvider;
        this.launchStageProvider = launchStageProvider;
    }

    public SessionStatus createStatus() {
        int i = 2 % 2;
        int i1 = sIndex + 45;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        // Values are fetched left to right and matched by position in the order cameraAnimator,
        // pluginProto, jobHolder, cardChallenges, healthState, launchStage. This order must line
        // up with newSessionStatus and the SessionStatus constructor. Swapping two providers of
        // the same type would compile but wire the wrong instance.
        SessionStatus status = newSessionStatus(cameraAnimatorProvider.get(), pluginProtoProvider.get(),
                jobHolderProvider.get(), cardChallengesProvider.get(), healthStateProvider.get(),
                launchStageProvider.get());
        int i3 = sCounter + 107;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return status;
    }

    /**
     * Static wrapper around the constructor, taking the six providers in the same order.
     */
    public static SessionStatusFactory create(javax.inject.Provider<CameraAnimator> cameraAnimatorProvider,
            javax.inject.Provider<PluginProto> pluginProtoProvider, javax.inject.Provider<JobHolder> jobHolderProvider,
            javax.inject.Provider<CardChallenges> cardChallengesProvider,
            javax.inject.Provider<HealthState> healthStateProvider,
            javax.inject.Provider<LaunchStage> launchStageProvider) {
        int i = 2 % 2;
        SessionStatusFactory factory = new SessionStatusFactory(cameraAnimatorProvider, pluginProtoProvider,
                jobHolderProvider, cardChallengesProvider, healthStateProvider, launchStageProvider);
        int i1 = sCounter + 71;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Builds a SessionStatus from values the caller already holds, bypassing the providers.
     * createStatus delegates here after resolving each provider.
     */
    public static SessionStatus newSessionStatus(CameraAnimator cameraAnimator, PluginProto pluginProto,
            JobHolder jobHolder,
            CardChallenges cardChallenges,
            HealthState healthState, LaunchStage launchStage) {
        int i = 2 % 2;
        SessionStatus status = new SessionStatus(cameraAnimator, pluginProto, jobHolder, cardChallenges,
                healthState, launchStage);
        int i1 = sIndex + 9;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        return status;
    }
}
