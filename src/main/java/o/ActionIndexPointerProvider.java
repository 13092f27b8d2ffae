/*
 * Supplies a UserActivityFeedFragmentSubcomponent.Factory on demand. get() calls createPointer
 * once, which builds a new UserActivityFeedFragmentFactory from three values read off the owning
 * UserActivityFeedComponent. get() sets counter from seed and later seed from counter, and
 * createPointer sets seed from counter, all modulo 128 on statics shared across instances.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedFragment$core_release;

import javax.inject.Provider;

class ActionIndexPointerProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int seed = 1;
    private static int counter;
    final AppComponent.UserActivityFeedComponent owner;
    
    ActionIndexPointerProvider(final AppComponent.UserActivityFeedComponent owner) {
        this.owner = owner;
    }
    
    public UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedFragment$core_release.UserActivityFeedFragmentSubcomponent.Factory createPointer() {
        final AppComponent.UserActivityFeedFragmentFactory factory = new AppComponent.UserActivityFeedFragmentFactory(AppComponent.UserActivityFeedComponent.appComponent(this.owner), AppComponent.UserActivityFeedComponent.activityComponent(this.owner), AppComponent.UserActivityFeedComponent.access$6100(this.owner));
        // counter is seed + 71 here, so n has seed's parity; the first call gives 72 + 105 = 177,
        // odd, and seed becomes 49.
        final int n = counter + 105;
        seed = n % 128;
        if (n % 2 != 0) {
            return factory;
        }
        final int length = ((Object[]) null).length;
        return factory;
    }
    
    @Override
    public Object get() {
        // Each call moves seed by 166 modulo 128 from 1, keeping it odd, so n is always even and
        // the else branch runs; the first call gives 72.
        final int n = ActionIndexPointerProvider.seed + 71;
        ActionIndexPointerProvider.counter = n % 128;
        final UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedFragment$core_release.UserActivityFeedFragmentSubcomponent.Factory pointer;
        if (n % 2 != 0) {
            pointer = this.createPointer();
            ((Object) null).hashCode();
        }
        else {
            pointer = this.createPointer();
        }
        final int n2 = ActionIndexPointerProvider.counter + 95;
        ActionIndexPointerProvider.seed = n2 % 128;
        final int n3 = n2 % 2;
        return pointer;
    }
}
