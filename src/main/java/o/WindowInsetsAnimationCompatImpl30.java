/*
 * Dagger factory that builds an ExperimentalEncodingApi from a FragmentActivity, a
 * CircularRevealFrameLayout and an InitialSetup, each supplied by its own provider. get calls
 * create, which reads one value from each provider and passes them to the static createApi. of
 * wraps three providers in a new factory. Each method also writes the static counter from seed.
 */
package o;

public final class WindowInsetsAnimationCompatImpl30 implements dagger.internal.Factory {
    /**
     * seed is never assigned in this class, so it stays 1 and every parity check below sees an
     * even sum.
     */
    private static int seed = 1;
    private static int counter;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<InitialSetup> initialProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // 1 + 103 = 104 is even, so get makes a single create call and returns its result.
        int before = seed + 103;
        counter = before % 128;
        if (before % 2 != 0) {
            create();
            throw null;
        }
        ExperimentalEncodingApi api = create();
        int after = seed + 91;
        counter = after % 128;
        if (after % 2 != 0) {
            int fault = 18 / 0;
        }
        return api;
    }

    public WindowInsetsAnimationCompatImpl30(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider,
                                             javax.inject.Provider<CircularRevealFrameLayout> layoutProvider,
                                             javax.inject.Provider<InitialSetup> initialProvider) {
        this.activityProvider = activityProvider;
        this.layoutProvider = layoutProvider;
        this.initialProvider = initialProvider;
    }

    /**
     * Each call asks every provider for a value, so providers that create new objects give a new
     * ExperimentalEncodingApi each time.
     */
    public ExperimentalEncodingApi create() {
        int i = 2 % 2;
        // 1 + 27 = 28 is even, so only the final createApi call runs.
        int before = seed + 27;
        counter = before % 128;
        if (before % 2 != 0) {
            createApi(this.activityProvider.get(), this.layoutProvider.get(), this.initialProvider.get());
            throw null;
        }
        return createApi(this.activityProvider.get(), this.layoutProvider.get(), this.initialProvider.get());
    }

    public static WindowInsetsAnimationCompatImpl30 of(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider,
                                                       javax.inject.Provider<CircularRevealFrameLayout> layoutProvider,
                                                       javax.inject.Provider<InitialSetup> initialProvider) {
        int i = 2 % 2;
        WindowInsetsAnimationCompatImpl30 windowInsetsAnimationCompatImpl30 = new WindowInsetsAnimationCompatImpl30(activityProvider, layoutProvider, initialProvider);
        int after = seed + 123;
        counter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return windowInsetsAnimationCompatImpl30;
    }

    public static ExperimentalEncodingApi createApi(androidx.fragment.app.FragmentActivity fragmentActivity,
                                                    CircularRevealFrameLayout circularRevealFrameLayout,
                                                    InitialSetup initialSetup) {
        int i = 2 % 2;
        ExperimentalEncodingApi api = new ExperimentalEncodingApi(fragmentActivity, circularRevealFrameLayout, initialSetup);
        int after = seed + 125;
        counter = after % 128;
        int afterParity = after % 2;
        return api;
    }
}
