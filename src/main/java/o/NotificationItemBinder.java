/*
 * Sets a NotificationItemView's delegate field to the given NotificationItemDelegate through a
 * static bind method.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.epoxy.NotificationItemView;

public final class NotificationItemBinder implements MemberInjector<NotificationItemView> {

    private static int lastSequence;
    private static int sequence = 1;

    public static void bind(NotificationItemView notificationItemView, NotificationItemDelegate delegate) {
        int i = 2 % 2;
        lastSequence = (sequence + 29) % 128;
        notificationItemView.delegate = delegate;
        // Since bind never changes sequence, lastSequence ends at (sequence + 51) % 128, e.g. 52
        // when sequence is 1.
        lastSequence = (sequence + 51) % 128;
    }
}
