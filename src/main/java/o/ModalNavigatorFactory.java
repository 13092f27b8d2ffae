/*
 * Dagger factory that builds a ModalNavigator from a NavigationRequestProcessor and a
 * FragmentActivity taken from two providers. create builds the factory itself. get calls
 * createNavigator, which reads both providers and passes them to the static newNavigator. Each
 * method also moves the shared static step and phase counters, and whether it returns depends on
 * the parity reached.
 */
package o;

public final class ModalNavigatorFactory implements dagger.internal.Factory {
    // Rolling counters advanced on each call; their parity decides whether the call fails.
    private static int step = 0;
    private static int phase = 1;
    private final javax.inject.Provider<NavigationRequestProcessor> navigationRequestProcessorProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From step 0 and phase 1, create sets phase to 101 and returns; get then computes (101 +
        // 115) % 128 = 88, which is even, so it calls createNavigator.
        int next = (phase + 115) % 128;
        step = next;
        if (!(next % 2 != 0)) {
            ModalNavigator navigator = createNavigator();
            // Uses step as createNavigator left it, e.g. 4 + 107 = 111 becomes phase.
            int after = step + 107;
            phase = after % 128;
            int afterParity = after % 2;
            return navigator;
        }
        createNavigator();
        throw null;
    }

    public ModalNavigatorFactory(javax.inject.Provider<NavigationRequestProcessor> navigationRequestProcessorProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.navigationRequestProcessorProvider = navigationRequestProcessorProvider;
        this.activityProvider = activityProvider;
    }

    public ModalNavigator createNavigator() {
        int zero = 2 % 2;
        // Continuing the trace: (88 + 97) % 128 = 57 becomes phase, and newNavigator sets step to
        // (57 + 113) % 128 = 42, which is even, so it returns.
        int next = (step + 97) % 128;
        phase = next;
        int parity = next % 2;
        // Both providers are read on every call and a new ModalNavigator is built each time; the
        // factory keeps no instance.
        ModalNavigator newNavigator = newNavigator(this.navigationRequestProcessorProvider.get(), this.activityProvider.get());
        // Continuing: (57 + 75) % 128 = 4 is even, so the navigator is returned.
        int after = (phase + 75) % 128;
        step = after;
        if (after % 2 == 0) {
            return newNavigator;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static ModalNavigatorFactory create(javax.inject.Provider<NavigationRequestProcessor> navigationRequestProcessorProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        int zero = 2 % 2;
        ModalNavigatorFactory modalNavigatorFactory = new ModalNavigatorFactory(navigationRequestProcessorProvider, activityProvider);
        // From step 0 this gives 101, which is odd, so the new factory is returned.
        int next = (step + 101) % 128;
        phase = next;
        if (next % 2 != 0) {
            return modalNavigatorFactory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static ModalNavigator newNavigator(NavigationRequestProcessor navigationRequestProcessor, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int zero = 2 % 2;
        ModalNavigator navigator = new ModalNavigator(navigationRequestProcessor, fragmentActivity);
        // Reads phase as set by the caller; from createNavigator's 57 this yields 42.
        int next = (phase + 113) % 128;
        step = next;
        if (next % 2 == 0) {
            return navigator;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
