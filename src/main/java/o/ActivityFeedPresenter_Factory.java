/*
 * Builds ActivityFeedPresenter instances from five providers for the repository, sorter, tracker,
 * navigator and logger, each stored in a final field. get delegates to createPresenter, which
 * calls get on every provider, in constructor order, and hands the results to the static
 * newPresenter. newPresenter constructs a new presenter each time. The static create is the
 * factory's construction path. The shared static seed and state counters are read by one method
 * and written by the next, which ties each parity test to earlier calls.
 */
package o;

import javax.inject.Provider;

public final class ActivityFeedPresenter_Factory implements Factory {
    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;
    private final Provider<ActivityRepository> repositoryProvider;
    private final Provider<ActivitySorter> sorterProvider;
    private final Provider<ActivityTracker> trackerProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ActivityLogger> loggerProvider;

    @Override
    public Object get() {
        int i = seed + 115;
        state = i % 128;
        int i1 = i % 2;
        // Traced from the initial values on a first call: get sets state to 116, createPresenter
        // sets seed to 83, newPresenter sets seed to 103, createPresenter's later check sets state
        // to 32, and get's own check leaves state at 120; every check on that call falls through
        // to a plain return.
        ActivityFeedPresenter createPresenter = createPresenter();
        int i2 = seed + 17;
        state = i2 % 128;
        if ((i2 % 2 != 0 ? 31 : 7) != 7) {
            try {
                ((Object) null).hashCode();
                return createPresenter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return createPresenter;
    }

    public ActivityFeedPresenter_Factory(Provider<ActivityRepository> provider, Provider<ActivitySorter> provider2,
            Provider<ActivityTracker> provider3, Provider<ActivityNavigator> provider4,
            Provider<ActivityLogger> provider5) {
        this.repositoryProvider = provider;
        this.sorterProvider = provider2;
        this.trackerProvider = provider3;
        this.navigatorProvider = provider4;
        this.loggerProvider = provider5;
    }

    public ActivityFeedPresenter createPresenter() {
        int i = state + 95;
        seed = i % 128;
        int i1 = i % 2;
        ActivityFeedPresenter presenter;
        try {
            // The five get calls run left to right as arguments; if any provider throws,
            // construction stops and the catch rethrows that same exception unchanged.
            presenter = newPresenter(repositoryProvider.get(), sorterProvider.get(), trackerProvider.get(),
                    navigatorProvider.get(), loggerProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int i2 = seed + 57;
        state = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return presenter;
        }
        try {
            ((Object) null).hashCode();
            return presenter;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ActivityFeedPresenter_Factory create(Provider<ActivityRepository> provider,
            Provider<ActivitySorter> provider2, Provider<ActivityTracker> provider3,
            Provider<ActivityNavigator> provider4, Provider<ActivityLogger> provider5) {
        ActivityFeedPresenter_Factory factory = new ActivityFeedPresenter_Factory(provider, provider2, provider3,
                provider4, provider5);
        // With seed at its initial 1, i is 18, so state becomes 18 before the new factory is
        // returned.
        int i = seed + 17;
        state = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static ActivityFeedPresenter newPresenter(ActivityRepository activityRepository,
            ActivitySorter activitySorter, ActivityTracker activityTracker, ActivityNavigator activityNavigator,
            ActivityLogger activityLogger) {
        // A new ActivityFeedPresenter is constructed on every call and nothing here keeps a
        // reference to it.
        ActivityFeedPresenter activityFeedPresenter = new ActivityFeedPresenter(activityRepository, activitySorter,
                activityTracker, activityNavigator, activityLogger);
        int i = state + 115;
        seed = i % 128;
        if ((i % 2 == 0 ? 57 : 40) != 40) {
            try {
                int length = ((Object[]) null).length;
                return activityFeedPresenter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return activityFeedPresenter;
    }
}
