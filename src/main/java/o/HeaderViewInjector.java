/*
 * Injects a delegate into a HeaderView by assigning its delegate field directly, and on each call
 * steps two shared static counters modulo 128.
 */
package o;

import com.calmevan.core.schedulescreen.header.HeaderView;

public final class HeaderViewInjector implements isVirtual<HeaderView> {
    private static int counter = 1;
    private static int nextCounter;

    public static void injectMembers(HeaderView headerView, getFieldsOrBuilderList delegate) {
        int i = 2 % 2;
        // The counter starts at 1, so the first call gives 1 + 59 = 60, and nextCounter becomes 60
        // % 128 = 60.
        int i2 = counter + 59;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        headerView.delegate = delegate;
        // An odd counter value deliberately fails after the assignment.
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = nextCounter + 113;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
