/*
 * Supplies a new NotificationItemViewFactory each time get() is called, built from the root,
 * child, access$5300 and parent parts of the held FeedNotificationsComponent. get() sets sNext
 * from sCounter, calls create(), which sets sCounter from sNext, and then sets sNext again from
 * that fresh sCounter. The static counters are shared by all instances.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.di.UserActivityFeedNotificationsFragmentModule_ContributesNotificationItemView$core_release;

import javax.inject.Provider;

class ActionMaskedElementProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter;
    /**
     * Invariant: sNext stays odd and sCounter even. create() stores (sNext + 105) % 128, get()
     * stores (sCounter + 69) % 128 or (sCounter + 47) % 128, and modulo 128 keeps parity.
     */
    private static int sNext = 1;
    final InjectionGraph.FeedNotificationsComponent outer;

    ActionMaskedElementProvider(InjectionGraph.FeedNotificationsComponent component) {
        this.outer = component;
    }

    public UserActivityFeedNotificationsFragmentModule_ContributesNotificationItemView$core_release.Subcomponent.Factory create() {
        InjectionGraph.NotificationItemViewFactory factory = new InjectionGraph.NotificationItemViewFactory(InjectionGraph.FeedNotificationsComponent.rootComponent(this.outer), InjectionGraph.FeedNotificationsComponent.childComponent(this.outer), InjectionGraph.FeedNotificationsComponent.access$5300(this.outer), InjectionGraph.FeedNotificationsComponent.parentComponent(this.outer));
        int i = sNext + 105;
        sCounter = i % 128;
        // sNext is odd, so i is even and this block is skipped. First call: 69 + 105 = 174, stored
        // as 46.
        if (i % 2 != 0) {
            int i2 = 42 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = sCounter + 69;
        sNext = i % 128;
        int i2 = i % 2;
        UserActivityFeedNotificationsFragmentModule_ContributesNotificationItemView$core_release.Subcomponent.Factory create = create();
        // This uses the sCounter that create() just set: 46 + 47 = 93 becomes sNext.
        int i3 = sCounter + 47;
        sNext = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
