/*
 * Supplies a new EditProfileUnitFragmentFactory each time get() is called, from the root, child
 * and access$6100 parts of the held FeedNavigatorComponent. get() steps sCounter from sNext and
 * then calls create(), which steps sNext from sCounter. The counters are static and shared by
 * every instance. Their fixed parities choose which branch runs in both methods.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributeEditProfileUnitFragment$core_release;

import javax.inject.Provider;

class ActionIndexMenuProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sNext = 1;
    /**
     * Invariant: sCounter stays even and sNext odd, since get() stores (sNext + 49) % 128 and
     * create() stores (sCounter + 87) % 128.
     */
    private static int sCounter;
    final InjectionGraph.FeedNavigatorComponent outer;

    ActionIndexMenuProvider(InjectionGraph.FeedNavigatorComponent component) {
        this.outer = component;
    }

    public UserActivityFeedNavigatorFragmentModule_ContributeEditProfileUnitFragment$core_release.Subcomponent.Factory create() {
        InjectionGraph.EditProfileUnitFragmentFactory factory = new InjectionGraph.EditProfileUnitFragmentFactory(InjectionGraph.FeedNavigatorComponent.rootComponent(this.outer), InjectionGraph.FeedNavigatorComponent.childComponent(this.outer), InjectionGraph.FeedNavigatorComponent.access$6100(this.outer));
        int i = sCounter + 87;
        sNext = i % 128;
        // sCounter is even, so i is odd, the ternary gives 93 rather than 32 and the factory is
        // returned here. On a first get(): 50 + 87 = 137, stored as 9.
        if ((i % 2 == 0 ? 32 : 93) != 32) {
            return factory;
        }
        int i2 = 78 / 0;
        return factory;
    }

    @Override
    public Object get() {
        int i = sNext + 49;
        sCounter = i % 128;
        UserActivityFeedNavigatorFragmentModule_ContributeEditProfileUnitFragment$core_release.Subcomponent.Factory create;
        // i is even (first call 1 + 49 = 50), so the ternary yields 'H', which differs from 26,
        // and the first branch runs.
        if ((i % 2 != 0 ? 26 : 'H') != 26) {
            create = create();
        } else {
            create = create();
            int i2 = 99 / 0;
        }
        return create;
    }
}
