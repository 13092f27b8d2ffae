/*
 * Supplies a WorkoutDetailsFragmentSubcomponent.Factory on demand. get() calls createSize once,
 * which builds a new WorkoutDetailsFragmentFactory from three values read off the owning
 * UserActivityFeedComponent. get() sets seed from counter and later counter from seed, and
 * createSize sets seed from counter, each modulo 128.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributeWorkoutDetailsFragment$core_release;

import javax.inject.Provider;

class ActionIndexSizeProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int seed = 1;
    private static int counter;
    final AppComponent.UserActivityFeedComponent owner;
    
    ActionIndexSizeProvider(final AppComponent.UserActivityFeedComponent owner) {
        this.owner = owner;
    }
    
    public UserActivityFeedNavigatorFragmentModule_ContributeWorkoutDetailsFragment$core_release.WorkoutDetailsFragmentSubcomponent.Factory createSize() {
        final AppComponent.WorkoutDetailsFragmentFactory factory = new AppComponent.WorkoutDetailsFragmentFactory(AppComponent.UserActivityFeedComponent.appComponent(this.owner), AppComponent.UserActivityFeedComponent.activityComponent(this.owner), AppComponent.UserActivityFeedComponent.access$6100(this.owner));
        // counter is always even, so n is always odd and the first return is used; the first call
        // gives 27.
        final int n = ActionIndexSizeProvider.counter + 27;
        ActionIndexSizeProvider.seed = n % 128;
        if (n % 2 != 0) {
            return factory;
        }
        final int n2 = 34 / 0;
        return factory;
    }
    
    @Override
    public Object get() {
        // Each call adds 66 to counter modulo 128 from 0, keeping it even, so n is always odd and
        // the first branch runs; the first call gives 87.
        final int n = counter + 87;
        seed = n % 128;
        UserActivityFeedNavigatorFragmentModule_ContributeWorkoutDetailsFragment$core_release.WorkoutDetailsFragmentSubcomponent.Factory size;
        if (n % 2 != 0) {
            size = this.createSize();
        }
        else {
            size = this.createSize();
            final int n1 = 16 / 0;
        }
        // Here seed is counter + 27, so the first call gives 27 + 39 = 66 and counter becomes 66.
        final int n2 = seed + 39;
        counter = n2 % 128;
        final int n3 = n2 % 2;
        return size;
    }
}
