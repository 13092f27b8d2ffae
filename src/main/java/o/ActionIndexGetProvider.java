/*
 * Supplies a new ProfileFragmentFactory each time get() is called, built from the root, child and
 * access$6100 parts of the held FeedNavigatorComponent. get() steps sCounter from sNext, then
 * calls create(), which steps sNext from sCounter. Because the two counters feed each other, their
 * parities stay fixed and decide which branch runs.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributeProfileFragment$core_release;

import javax.inject.Provider;

class ActionIndexGetProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter = 1;
    /**
     * Invariant: sNext holds only even values and sCounter only odd ones. get() stores (sNext + 7)
     * % 128, create() stores (sCounter + 79) % 128, and reducing modulo 128 keeps parity.
     */
    private static int sNext;
    final InjectionGraph.FeedNavigatorComponent outer;

    ActionIndexGetProvider(InjectionGraph.FeedNavigatorComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int i = sNext + 7;
        sCounter = i % 128;
        UserActivityFeedNavigatorFragmentModule_ContributeProfileFragment$core_release.Subcomponent.Factory create;
        // sNext is even, so i is odd, the ternary gives 24 and the else branch runs. On the first
        // call, i = 7 and sCounter = 7.
        if ((i % 2 == 0 ? '\'' : 24) != 24) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        return create;
    }

    public UserActivityFeedNavigatorFragmentModule_ContributeProfileFragment$core_release.Subcomponent.Factory create() {
        InjectionGraph.ProfileFragmentFactory factory = new InjectionGraph.ProfileFragmentFactory(InjectionGraph.FeedNavigatorComponent.rootComponent(this.outer), InjectionGraph.FeedNavigatorComponent.childComponent(this.outer), InjectionGraph.FeedNavigatorComponent.access$6100(this.outer));
        int i = sCounter + 79;
        sNext = i % 128;
        // sCounter is odd, so i is even, the ternary gives 0 and the factory is returned here. On
        // the first call, 7 + 79 = 86, stored in sNext.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
