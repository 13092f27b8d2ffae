/*
 * Builds ActivityHandler instances from three injected providers (config, fragment activity and
 * dependency), in the shape of a dependency-injection factory. get() calls the instance
 * createHandler(), which takes one value from each provider and passes them to the static
 * createHandler overload, where the constructor is called. The static create() only wraps the
 * three providers in a new instance. Two static int counters are shared by all instances and all
 * methods, and each call rewrites one or both of them modulo 128.
 */
package common;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityHandlerProvider implements Factory {
    // Counters for the parity checks below; some paths throw on purpose.
    private static int counter;
    private static int sideChannelCounter = 1;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ActivityHandlerConfig> configProvider;
    private final Provider<ActivityHandlerDependency> dependencyProvider;

    /**
     * Parameters arrive in config, activity, dependency order, which is not the field declaration
     * order; create() passes them in this same order.
     */
    public ActivityHandlerProvider(Provider<ActivityHandlerConfig> provider, Provider<FragmentActivity> provider2, Provider<ActivityHandlerDependency> provider3) {
        this.configProvider = provider;
        this.activityProvider = provider2;
        this.dependencyProvider = provider3;
    }

    public ActivityHandler createHandler() {
        int i = sideChannelCounter + 35;
        counter = i % 128;
        int i2 = i % 2;
        // Every call asks each provider for a value and builds a new handler, so nothing is cached
        // here.
        ActivityHandler createHandler = createHandler(this.configProvider.get(), this.activityProvider.get(), this.dependencyProvider.get());
        int i3 = counter + 27;
        sideChannelCounter = i3 % 128;
        int i4 = i3 % 2;
        return createHandler;
    }

    public static ActivityHandlerProvider create(Provider<ActivityHandlerConfig> provider, Provider<FragmentActivity> provider2, Provider<ActivityHandlerDependency> provider3) {
        ActivityHandlerProvider activityHandlerProvider = new ActivityHandlerProvider(provider, provider2, provider3);
        int i = counter + 3;
        sideChannelCounter = i % 128;
        int i2 = i % 2;
        return activityHandlerProvider;
    }

    /**
     * Builds the handler directly from ready values, with no provider lookup; the instance
     * overload above relies on this.
     */
    public static ActivityHandler createHandler(ActivityHandlerConfig config, FragmentActivity fragmentActivity, ActivityHandlerDependency dependency) {
        ActivityHandler handler = new ActivityHandler(config, fragmentActivity, dependency);
        int i = counter + 123;
        sideChannelCounter = i % 128;
        int i2 = i % 2;
        return handler;
    }

    @Override
    public Object get() {
        int i = counter + 25;
        sideChannelCounter = i % 128;
        // The branch depends on the parity of counter + 25; with counter at its initial 0, i is
        // 25, so i % 2 is 1 and the first branch runs.
        if (!(i % 2 == 0)) {
            ActivityHandler createHandler = createHandler();
            int i2 = counter + 97;
            sideChannelCounter = i2 % 128;
            int i3 = i2 % 2;
            return createHandler;
        }
        ActivityHandler createHandler2 = createHandler();
        int i4 = 16 / 0;
        return createHandler2;
    }
}
