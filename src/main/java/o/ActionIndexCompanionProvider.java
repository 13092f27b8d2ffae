/*
 * Supplies a UserActivityFeedHighFivesFragmentSubcomponent.Factory on demand. get() calls
 * createCompanion once, which builds a new HighFivesFragmentFactory from three values read off the
 * owning UserActivityFeedComponent. get() sets counter from seed and later seed from counter, and
 * createCompanion sets counter from seed, each modulo 128, on statics shared by all instances.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedHighFivesFragment$core_release;

import javax.inject.Provider;

class ActionIndexCompanionProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int seed = 1;
    private static int counter;
    final AppComponent.UserActivityFeedComponent owner;
    
    ActionIndexCompanionProvider(final AppComponent.UserActivityFeedComponent owner) {
        this.owner = owner;
    }
    
    public UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedHighFivesFragment$core_release.UserActivityFeedHighFivesFragmentSubcomponent.Factory createCompanion() {
        final AppComponent.HighFivesFragmentFactory factory = new AppComponent.HighFivesFragmentFactory(AppComponent.UserActivityFeedComponent.appComponent(this.owner), AppComponent.UserActivityFeedComponent.activityComponent(this.owner), AppComponent.UserActivityFeedComponent.access$6100(this.owner));
        // seed starts at 1 and each get() adds 8 to it modulo 128, so it stays odd and n is always
        // even; the first call gives 2 and counter 2.
        final int n = seed + 1;
        counter = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
    
    @Override
    public Object get() {
        final int n = seed + 41;
        counter = n % 128;
        final int n2 = n % 2;
        final UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedHighFivesFragment$core_release.UserActivityFeedHighFivesFragmentSubcomponent.Factory companion = this.createCompanion();
        // On the first call counter is 2, so seed becomes 9.
        final int n3 = counter + 7;
        seed = n3 % 128;
        final int n4 = n3 % 2;
        return companion;
    }
}
