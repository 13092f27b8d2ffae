/*
 * Builds ActivityNavigator objects on demand from three injected providers. The generic get entry
 * point goes through createInstance, which resolves one dependency, one FragmentActivity and one
 * CircuitNavigator and hands them to the static newInstance, where the navigator is constructed.
 * Nothing is cached, so every call yields a fresh navigator.
 */
package app;

public final class ActivityNavigatorFactory implements ProvisionFactory {
    // Branch counters; the divisions by zero and null throws below fire on some counter values.
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * Providers are stored unresolved, and the constructor only assigns them, so building the
     * factory never calls their get.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<NavigatorDependency> dependencyProvider;
    private final javax.inject.Provider<CircuitNavigator> navigatorProvider;

    public ActivityNavigatorFactory(javax.inject.Provider<NavigatorDependency> dependencyProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<CircuitNavigator> navigatorProvider) {
        this.dependencyProvider = dependencyProvider;
        this.activityProvider = activityProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Calls each provider's get exactly once per call, left to right as Java evaluates arguments:
     * dependency, then activity, then navigator. This matches newInstance's parameter order, not
     * the order the fields are declared in.
     */
    public ActivityNavigator createInstance() {
        int i = 2 % 2;
        int next = branchCounter + 33;
        branchState = next % 128;
        int parity = next % 2;
        ActivityNavigator navigator = newInstance(this.dependencyProvider.get(), this.activityProvider.get(), this.navigatorProvider.get());
        int after = branchCounter + 103;
        branchState = after % 128;
        if (after % 2 != 0) {
            int trap = 89 / 0;
        }
        return navigator;
    }

    /**
     * Static counterpart of the constructor: it takes the parameters in the same order and stores
     * them without resolving them.
     */
    public static ActivityNavigatorFactory create(javax.inject.Provider<NavigatorDependency> dependencyProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<CircuitNavigator> navigatorProvider) {
        int i = 2 % 2;
        ActivityNavigatorFactory factory = new ActivityNavigatorFactory(dependencyProvider, activityProvider, navigatorProvider);
        int next = branchState + 51;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Constructs the navigator directly from already-resolved values, so it needs no providers at
     * all.
     */
    public static ActivityNavigator newInstance(NavigatorDependency dependency, androidx.fragment.app.FragmentActivity fragmentActivity, CircuitNavigator circuitNavigator) {
        int i = 2 % 2;
        ActivityNavigator navigator = new ActivityNavigator(dependency, fragmentActivity, circuitNavigator);
        int next = branchCounter + 97;
        branchState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return navigator;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchCounter + 91;
        branchState = next % 128;
        ActivityNavigator navigator;
        if (next % 2 != 0) {
            navigator = createInstance();
            int trap = 91 / 0;
        } else {
            navigator = createInstance();
        }
        int after = branchCounter + 9;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return navigator;
    }
}
