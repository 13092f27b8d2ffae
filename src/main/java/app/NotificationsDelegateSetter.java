/*
 * Static helper that writes a NotificationsDelegate into a UserActivityFeedNotificationsFragment's
 * delegate field, replacing any previous value.
 */
package app;

import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment;

public final class NotificationsDelegateSetter implements Injector<UserActivityFeedNotificationsFragment> {
    private static int counter = 1;
    private static int index;

    public static void setDelegate(UserActivityFeedNotificationsFragment injectee, NotificationsDelegate delegate) {
        index = (counter + 117) % 128;
        injectee.delegate = delegate;
        int next = counter + 41;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
