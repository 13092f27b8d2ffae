/*
 * Supplies
 * WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release
 * objects as an ObjectProvider: create wraps three javax.inject providers in a new instance, and
 * get delegates to createSummary, which reads one value from each provider and hands them to the
 * static newSummary wrapper around that type's constructor. Each method also updates the two
 * static counters, shared across instances, whose parity picks the branch taken in get,
 * createSummary and newSummary.
 */
package o;

public final class PlayerStatePaused implements ObjectProvider {
    // Counters that drive the opaque branches in the methods below.
    private static int flowState;
    private static int flowCounter = 1;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardControllerProvider;
    private final javax.inject.Provider<LayerSource> loggerProvider;
    private final javax.inject.Provider<PlayerStateSource> recaptchaDialogFragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 29;
        // Counters are updated from constants mod 128; from the initial values, create sets
        // flowState to (1 + 45) % 128 = 46, and get then sets flowCounter to (46 + 29) % 128 = 75.
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release createSummary = createSummary();
        int i3 = flowState + 103;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return createSummary;
    }

    public PlayerStatePaused(javax.inject.Provider<PlayerStateSource> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<LayerSource> provider3) {
        // Each argument goes to the field that createSummary reads in the same position, so
        // provider, provider2 and provider3 reach newSummary in the order they were passed here.
        this.recaptchaDialogFragmentProvider = provider;
        this.cardControllerProvider = provider2;
        this.loggerProvider = provider3;
    }

    public WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release createSummary() {
        int i = 2 % 2;
        int i1 = flowState + 109;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Continuing the trace, 46 + 109 gives flowCounter 27, and newSummary then computes 46 + 9
        // = 55, odd, so it sets flowCounter to 55 and returns the object.
        WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release newSummary = newSummary(this.recaptchaDialogFragmentProvider.get(), this.cardControllerProvider.get(), this.loggerProvider.get());
        int i3 = flowCounter + 23;
        flowState = i3 % 128;
        // Here 27 + 23 = 50 would be expected from the earlier value, but flowCounter is 55 after
        // newSummary, so 55 + 23 = 78 sets flowState to 78; being even, the block is skipped, and
        // get's later 78 + 103 = 181 leaves flowCounter at 53, odd, so get returns the result.
        if (i3 % 2 != 0) {
            int i4 = 18 / 0;
        }
        return newSummary;
    }

    public static PlayerStatePaused create(javax.inject.Provider<PlayerStateSource> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<LayerSource> provider3) {
        int i = 2 % 2;
        PlayerStatePaused playerStatePaused = new PlayerStatePaused(provider, provider2, provider3);
        int i1 = flowCounter + 45;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return playerStatePaused;
    }

    public static WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release newSummary(PlayerStateSource playerStateSource, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, LayerSource layerSource) {
        int i = 2 % 2;
        WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release workoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release = new WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release(playerStateSource, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, layerSource);
        int i1 = flowState + 9;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return workoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release;
    }
}
