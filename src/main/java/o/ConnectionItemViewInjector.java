/*
 * Sets a ConnectionItemView's delegate field to the given ConnectionItemDelegate. Both branches on
 * the counter's parity perform the same assignment, so the view ends up with that delegate
 * whichever branch runs. The static cursor and counter fields are shared across all calls and are
 * updated modulo 128.
 */
package o;

import com.calmevan.inclass.common.evvotra.heartrate.connection.ConnectionItemView;

public final class ConnectionItemViewInjector implements MemberInjector<ConnectionItemView> {
    // Rolling counters; some parities lead to deliberate faults.
    private static int cursor = 1;
    private static int counter;

    public static void inject(ConnectionItemView connectionItemView, ConnectionItemDelegate connectionItemDelegate) {
        int i = counter + 59;
        cursor = i % 128;
        if (i % 2 != 0) {
            connectionItemView.delegate = connectionItemDelegate;
        } else {
            connectionItemView.delegate = connectionItemDelegate;
            int length = ((Object[]) null).length;
        }
        int i3 = counter + 45;
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
