/*
 * Supplies a new FollowersFragmentFactory whenever get() is called, built from the root, child and
 * access$6100 parts of the held FeedNavigatorComponent. get() returns whatever create() allocates,
 * so callers never share a factory. The static counters are common to all instances, but this
 * class assigns only sNext.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributesFollowersFragment$core_release;

import javax.inject.Provider;

class ActionIndexCollapseProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter;
    private static int sNext = 1;
    final InjectionGraph.FeedNavigatorComponent outer;

    ActionIndexCollapseProvider(InjectionGraph.FeedNavigatorComponent component) {
        this.outer = component;
    }

    public UserActivityFeedNavigatorFragmentModule_ContributesFollowersFragment$core_release.Subcomponent.Factory create() {
        InjectionGraph.FollowersFragmentFactory factory = new InjectionGraph.FollowersFragmentFactory(InjectionGraph.FeedNavigatorComponent.rootComponent(this.outer), InjectionGraph.FeedNavigatorComponent.childComponent(this.outer), InjectionGraph.FeedNavigatorComponent.access$6100(this.outer));
        // sCounter is never assigned in this class and stays 0. So i is always 29, which is odd,
        // the ternary gives 'Q' and create() returns on the next line.
        int i = sCounter + 29;
        sNext = i % 128;
        if ((i % 2 == 0 ? 'X' : 'Q') == 'Q') {
            return factory;
        }
        int i2 = 11 / 0;
        return factory;
    }

    @Override
    public Object get() {
        // Both sums start from the constant sCounter, so sNext is set to 123 and then 23 on every
        // call.
        int i = sCounter + 123;
        sNext = i % 128;
        int i2 = i % 2;
        UserActivityFeedNavigatorFragmentModule_ContributesFollowersFragment$core_release.Subcomponent.Factory create = create();
        int i3 = sCounter + 23;
        sNext = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
