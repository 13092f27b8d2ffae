/*
 * Performs member injection for DateSelectorItem by writing the given
 * moveDelayedRequestsToPriorityQueues object into its delegate field.
 */
package o;

import com.calmevan.core.schedulescreen.dateselector.DateSelectorItem;

public final class DateSelectorItemMembersInjector implements MembersInjector<DateSelectorItem> {
    private static int lastState = 0;
    private static int state = 1;

    /**
     * Both branches store the same delegate. The branch taken depends only on the static counters,
     * which each call rewrites as (lastState + 57) % 128.
     */
    public static void injectDelegate(DateSelectorItem dateSelectorItem, moveDelayedRequestsToPriorityQueues delegate) {
        int i = (lastState + 57) % 128;
        state = i;
        if ((i % 2 == 0 ? '\\' : 22) != '\\') {
            dateSelectorItem.delegate = delegate;
            return;
        }
        try {
            dateSelectorItem.delegate = delegate;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
