/*
 * Supplies a UserActivityFeedNotificationsPostDetailFragmentSubcomponent.Factory on demand. get()
 * calls createElement once, which builds a new NotificationsPostDetailFragmentFactory from three
 * values read off the owning UserActivityFeedComponent. Both methods read seed and write counter
 * modulo 128. seed is never assigned, so it stays 1 and each parity check has a fixed outcome.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedNotificationsPostDetailFragment$core_release;

import javax.inject.Provider;

class ActionIndexDraggableProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int seed = 1;
    private static int counter;
    final AppComponent.UserActivityFeedComponent owner;
    
    ActionIndexDraggableProvider(final AppComponent.UserActivityFeedComponent owner) {
        this.owner = owner;
    }
    
    public UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedNotificationsPostDetailFragment$core_release.UserActivityFeedNotificationsPostDetailFragmentSubcomponent.Factory createElement() {
        final AppComponent.NotificationsPostDetailFragmentFactory factory = new AppComponent.NotificationsPostDetailFragmentFactory(AppComponent.UserActivityFeedComponent.appComponent(this.owner), AppComponent.UserActivityFeedComponent.activityComponent(this.owner), AppComponent.UserActivityFeedComponent.access$6100(this.owner));
        // With seed fixed at 1 this is always 80, which is even, so counter becomes 80 and the
        // early return is always taken.
        final int n = seed + 79;
        counter = n % 128;
        if (n % 2 == 0) {
            return factory;
        }
        final int n2 = 35 / 0;
        return factory;
    }
    
    @Override
    public Object get() {
        final int n = seed + 87;
        counter = n % 128;
        final int n2 = n % 2;
        final UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedNotificationsPostDetailFragment$core_release.UserActivityFeedNotificationsPostDetailFragmentSubcomponent.Factory element = this.createElement();
        // Always 1 + 123 = 124, so counter ends each call at 124 and the check below is never
        // entered.
        final int n3 = seed + 123;
        counter = n3 % 128;
        if (n3 % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return element;
    }
}
