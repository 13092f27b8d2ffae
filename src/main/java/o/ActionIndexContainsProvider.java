/*
 * Supplies a new FollowingFragmentFactory on each get(), assembled from the root, child and
 * access$6100 parts of the enclosing FeedNavigatorComponent. get() returns the result of create()
 * unchanged. The static counters are shared by all instances, and only sNext is ever written here.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributesFollowingFragment$core_release;

import javax.inject.Provider;

class ActionIndexContainsProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter = 1;
    private static int sNext;
    final InjectionGraph.FeedNavigatorComponent outer;

    ActionIndexContainsProvider(InjectionGraph.FeedNavigatorComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // With sCounter fixed at 1, these steps store 88 and then 70 in sNext on every call.
        int i = sCounter + 87;
        sNext = i % 128;
        int i2 = i % 2;
        UserActivityFeedNavigatorFragmentModule_ContributesFollowingFragment$core_release.Subcomponent.Factory create = create();
        int i3 = sCounter + 69;
        sNext = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public UserActivityFeedNavigatorFragmentModule_ContributesFollowingFragment$core_release.Subcomponent.Factory create() {
        InjectionGraph.FollowingFragmentFactory factory = new InjectionGraph.FollowingFragmentFactory(InjectionGraph.FeedNavigatorComponent.rootComponent(this.outer), InjectionGraph.FeedNavigatorComponent.childComponent(this.outer), InjectionGraph.FeedNavigatorComponent.access$6100(this.outer));
        // sCounter keeps its initial 1, so i is always 2, which is even. The ternary yields (char)
        // 1, the inequality is false and the factory is returned without entering the block.
        int i = sCounter + 1;
        sNext = i % 128;
        if ((i % 2 != 0 ? '*' : (char) 1) != 1) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
