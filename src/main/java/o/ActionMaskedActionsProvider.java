/*
 * Supplies a new EmptyNotificationsViewFactory on each get(), built from four parts of the
 * enclosing FeedNotificationsComponent: root, child, access$5300 and parent. get() picks a branch
 * by counter parity, and both branches take the factory from create(). The second check reads the
 * sNext value that create() writes, so the order of these steps shapes the counters. Both counters
 * are static and shared by every instance.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.di.UserActivityFeedNotificationsFragmentModule_ContributesEmptyNotificationsView$core_release;

import javax.inject.Provider;

class ActionMaskedActionsProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter = 1;
    /**
     * Invariant: sCounter stays odd and sNext even. get() stores (sCounter + 9) % 128 and (sNext +
     * 11) % 128, create() stores (sCounter + 101) % 128, and modulo 128 keeps parity.
     */
    private static int sNext;
    final InjectionGraph.FeedNotificationsComponent outer;

    ActionMaskedActionsProvider(InjectionGraph.FeedNotificationsComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        UserActivityFeedNotificationsFragmentModule_ContributesEmptyNotificationsView$core_release.Subcomponent.Factory create;
        int i = sCounter + 9;
        sNext = i % 128;
        // i is even (first call 1 + 9 = 10), so the ternary gives 12 and the else branch runs.
        if ((i % 2 != 0 ? 'S' : 12) != 12) {
            create = create();
            ((Object) null).hashCode();
        } else {
            create = create();
        }
        // This reads the sNext that create() stored: 102 + 11 = 113 on the first call. That is
        // odd, so the ternary yields 'D', which differs from the tab character, and the factory is
        // returned here.
        int i2 = sNext + 11;
        sCounter = i2 % 128;
        if ((i2 % 2 == 0 ? '\t' : 'D') != '\t') {
            return create;
        }
        int i3 = 44 / 0;
        return create;
    }

    public UserActivityFeedNotificationsFragmentModule_ContributesEmptyNotificationsView$core_release.Subcomponent.Factory create() {
        InjectionGraph.EmptyNotificationsViewFactory factory = new InjectionGraph.EmptyNotificationsViewFactory(InjectionGraph.FeedNotificationsComponent.rootComponent(this.outer), InjectionGraph.FeedNotificationsComponent.childComponent(this.outer), InjectionGraph.FeedNotificationsComponent.access$5300(this.outer), InjectionGraph.FeedNotificationsComponent.parentComponent(this.outer));
        // sCounter is odd, so this sum is even: 1 + 101 = 102 on the first call, stored in sNext.
        int i = sCounter + 101;
        sNext = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
