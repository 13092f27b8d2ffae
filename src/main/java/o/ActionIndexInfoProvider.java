/*
 * Supplies a new DiscoveryFragmentFactory on every get(), built from the root, child and
 * access$6100 parts of the enclosing FeedNavigatorComponent. get() picks one of two branches by
 * counter parity, and both obtain the factory from create(). Only sNext is written in this class,
 * and both counters are static, so they are shared by all instances.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributesDiscoveryFragment$core_release;

import javax.inject.Provider;

class ActionIndexInfoProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter = 1;
    private static int sNext;
    final InjectionGraph.FeedNavigatorComponent outer;

    ActionIndexInfoProvider(InjectionGraph.FeedNavigatorComponent component) {
        this.outer = component;
    }

    public UserActivityFeedNavigatorFragmentModule_ContributesDiscoveryFragment$core_release.Subcomponent.Factory create() {
        InjectionGraph.DiscoveryFragmentFactory factory = new InjectionGraph.DiscoveryFragmentFactory(InjectionGraph.FeedNavigatorComponent.rootComponent(this.outer), InjectionGraph.FeedNavigatorComponent.childComponent(this.outer), InjectionGraph.FeedNavigatorComponent.access$6100(this.outer));
        // sCounter stays 1, so create() stores 54 in sNext. get() then stores 52 after it.
        int i = sCounter + 53;
        sNext = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // sCounter is never assigned here and stays 1, so i is always 70, which is even. The
        // ternary yields '0', which differs from '+', so the first branch is the one run.
        int i = sCounter + 69;
        sNext = i % 128;
        UserActivityFeedNavigatorFragmentModule_ContributesDiscoveryFragment$core_release.Subcomponent.Factory create;
        if ((i % 2 != 0 ? '+' : '0') != '+') {
            create = create();
        } else {
            create = create();
            ((Object) null).hashCode();
        }
        int i2 = sCounter + 51;
        sNext = i2 % 128;
        int i3 = i2 % 2;
        return create;
    }
}
