/*
 * Builds a ProgressController for the FragmentActivity that an injected provider supplies. get
 * delegates to createProgress, which asks the provider for the activity on every call and passes
 * it to newProgress. Every method also advances two static counters modulo 128.
 */
package app;

public final class ProgressControllerFactory implements InstanceFactory {
    // Parity counters; stepState stays even and roundState odd, so the throwing branches are not reached.
    private static int stepState;
    private static int roundState = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = stepState + 95;
        roundState = step % 128;
        int stepParity = step % 2;
        // Starting from stepState 0, get sets roundState to 95. createProgress then sets it to 37,
        // newProgress sets stepState to 52, and round 127 sets roundState to 127. get then ends
        // with stepState at 170 % 128 = 42.
        ProgressController progress = createProgress();
        int round = roundState + 43;
        stepState = round % 128;
        int roundParity = round % 2;
        return progress;
    }

    public ProgressControllerFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public ProgressController createProgress() {
        int unused = 2 % 2;
        int step = stepState + 37;
        roundState = step % 128;
        if (step % 2 == 0) {
            newProgress(this.activityProvider.get());
            throw null;
        }
        ProgressController progress = newProgress(this.activityProvider.get());
        int round = stepState + 75;
        roundState = round % 128;
        if (round % 2 == 0) {
            throw null;
        }
        return progress;
    }

    public static ProgressControllerFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        int unused = 2 % 2;
        ProgressControllerFactory factory = new ProgressControllerFactory(activityProvider);
        int step = stepState + 23;
        roundState = step % 128;
        int stepParity = step % 2;
        return factory;
    }

    /**
     * Each call makes a new ProgressController, and none is cached.
     */
    public static ProgressController newProgress(androidx.fragment.app.FragmentActivity activity) {
        int unused = 2 % 2;
        ProgressController progress = new ProgressController(activity);
        int step = roundState + 15;
        stepState = step % 128;
        int stepParity = step % 2;
        return progress;
    }
}
