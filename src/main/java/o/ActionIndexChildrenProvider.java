/*
 * Supplies a new FindMembersFragmentFactory each time get() is called. The factory is built from
 * the root, child and access$6100 parts of the FeedNavigatorComponent held in outer. get() only
 * delegates to create(), which allocates a fresh factory on every call and caches nothing. Two
 * static counters are shared by every instance and stepped modulo 128 on each call. Their parity
 * picks a branch, but they never go into the factory.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributesFindMembersFragment$core_release;

import javax.inject.Provider;

class ActionIndexChildrenProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter;
    /**
     * Invariant: sCounter holds only even values and sNext only odd ones. get() stores (sNext + 7)
     * % 128 or (sCounter + 103) % 128, create() stores (sCounter + 89) % 128, and reducing modulo
     * 128 keeps parity.
     */
    private static int sNext = 1;
    final InjectionGraph.FeedNavigatorComponent outer;

    ActionIndexChildrenProvider(InjectionGraph.FeedNavigatorComponent component) {
        this.outer = component;
    }

    public UserActivityFeedNavigatorFragmentModule_ContributesFindMembersFragment$core_release.Subcomponent.Factory create() {
        InjectionGraph.FindMembersFragmentFactory factory = new InjectionGraph.FindMembersFragmentFactory(InjectionGraph.FeedNavigatorComponent.rootComponent(this.outer), InjectionGraph.FeedNavigatorComponent.childComponent(this.outer), InjectionGraph.FeedNavigatorComponent.access$6100(this.outer));
        int i = sCounter + 89;
        sNext = i % 128;
        // sCounter is even, so i is odd, the ternary yields 14 and the factory is returned here.
        // On a first get(): 8 + 89 = 97.
        if ((i % 2 == 0 ? 'S' : 14) == 14) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i = sNext + 7;
        sCounter = i % 128;
        int i2 = i % 2;
        UserActivityFeedNavigatorFragmentModule_ContributesFindMembersFragment$core_release.Subcomponent.Factory create = create();
        int i3 = sCounter + 103;
        int i4 = i3 % 128;
        sNext = i4;
        int i5 = i3 % 2;
        return create;
    }
}
