package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

import javax.inject.Provider;

/**
 * Provider that builds a WorkoutViewModel from four injected providers; every get() builds a new
 * one.
 */
public final class WorkoutViewModelFactory implements dagger.internal.Factory {
    /**
     * Static counters shared by all instances; each call advances them, and % 128 keeps them in
     * 0..127 while they are non-negative.
     */
    private static int sIndex;
    private static int sOffset = 1;
    private final Provider<WorkoutSource> sourceProvider;
    private final Provider<WorkoutTimer> timerProvider;
    private final Provider<CastRemotePlayer> playerProvider;
    private final Provider<WorkoutTracker> trackerProvider;

    @Override
    public Object get() {
        int i = sIndex + 55;
        sOffset = i % 128;
        int i1 = i % 2;
        WorkoutViewModel viewModel = create();
        int i2 = sIndex + 97;
        sOffset = i2 % 128;
        int i3 = i2 % 2;
        return viewModel;
    }

    public WorkoutViewModelFactory(Provider<WorkoutSource> sourceProvider, Provider<WorkoutTimer> timerProvider, Provider<CastRemotePlayer> playerProvider, Provider<WorkoutTracker> trackerProvider) {
        this.sourceProvider = sourceProvider;
        this.timerProvider = timerProvider;
        this.playerProvider = playerProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Calls get() on each provider once per call, so a non-singleton provider supplies a fresh
     * dependency every time.
     */
    public WorkoutViewModel create() {
        int i = sOffset + 53;
        sIndex = i % 128;
        int i1 = i % 2;
        WorkoutViewModel viewModel = provideViewModel(sourceProvider.get(), timerProvider.get(), playerProvider.get(), trackerProvider.get());
        int i2 = sIndex + 99;
        sOffset = i2 % 128;
        if ((i2 % 2 == 0 ? 84 : 19) != 84) {
            return viewModel;
        }
        try {
            int length = ((Object[]) null).length;
            return viewModel;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds the same factory the constructor does.
     */
    public static WorkoutViewModelFactory newInstance(Provider<WorkoutSource> sourceProvider, Provider<WorkoutTimer> timerProvider, Provider<CastRemotePlayer> playerProvider, Provider<WorkoutTracker> trackerProvider) {
        WorkoutViewModelFactory instance = new WorkoutViewModelFactory(sourceProvider, timerProvider, playerProvider, trackerProvider);
        int i = sOffset + 93;
        sIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 59) != 1) {
            return instance;
        }
        try {
            int i1 = 78 / 0;
            return instance;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static WorkoutViewModel provideViewModel(WorkoutSource workoutSource, WorkoutTimer workoutTimer, CastRemotePlayer castRemotePlayer, WorkoutTracker workoutTracker) {
        int i = sIndex + 113;
        sOffset = i % 128;
        int i1 = i % 2;
        // The module result goes through ProvisionChecks.checkNotNull before it is returned.
        WorkoutViewModel provideViewModel = ProvisionChecks.checkNotNull(InWorkoutFragmentModule.INSTANCE.provideViewModel(workoutSource, workoutTimer, castRemotePlayer, workoutTracker));
        int i2 = sOffset + 79;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return provideViewModel;
    }
}
