/*
 * Supplies a new NotificationsFragmentFactory each time get() is called, built from the root,
 * child and access$6100 parts of the held FeedNavigatorComponent. get() sets sCounter from sNext,
 * calls create(), and then sets sCounter again from the sNext that create() just wrote. The static
 * counters are shared by all instances. Their parities are fixed and decide each branch.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedNotificationsFragment$core_release;

import javax.inject.Provider;

class ActionIndexStateProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter;
    /**
     * Invariant: sCounter stays even and sNext odd. create() stores (sCounter + 19) % 128, get()
     * stores (sNext + 37) % 128 or (sNext + 11) % 128, and modulo 128 keeps parity.
     */
    private static int sNext = 1;
    final InjectionGraph.FeedNavigatorComponent outer;

    ActionIndexStateProvider(InjectionGraph.FeedNavigatorComponent component) {
        this.outer = component;
    }

    public UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedNotificationsFragment$core_release.Subcomponent.Factory create() {
        InjectionGraph.NotificationsFragmentFactory factory = new InjectionGraph.NotificationsFragmentFactory(InjectionGraph.FeedNavigatorComponent.rootComponent(this.outer), InjectionGraph.FeedNavigatorComponent.childComponent(this.outer), InjectionGraph.FeedNavigatorComponent.access$6100(this.outer));
        int i = sCounter + 19;
        sNext = i % 128;
        // sCounter is even, so i is odd, the ternary gives 'E', the test is false and the block is
        // skipped. First call: 38 + 19 = 57.
        if ((i % 2 == 0 ? '\'' : 'E') != 'E') {
            int length = 34 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = sNext + 37;
        sCounter = i % 128;
        UserActivityFeedNavigatorFragmentModule_ContributesUserActivityFeedNotificationsFragment$core_release.Subcomponent.Factory create;
        // i is even (first call 1 + 37 = 38), so the ternary yields 11, which differs from '!',
        // and the first branch runs.
        if ((i % 2 != 0 ? '!' : 11) != '!') {
            create = create();
        } else {
            create = create();
            int length = ((Object[]) null).length;
        }
        // This sum reads the sNext that create() just wrote: 57 + 11 = 68 becomes sCounter.
        int i2 = sNext + 11;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        return create;
    }
}
