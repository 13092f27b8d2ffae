/*
 * Injects a CalendarViewDelegate into a CalendarView by assigning the view's delegate field from a
 * static method that keeps no instance state.
 */
package o;

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarView;

public final class CalendarViewBinder implements FieldInjector<CalendarView> {

    private static int state = 1;
    private static int counter;

    public static void bindDelegate(CalendarView instance, CalendarViewDelegate delegate) {
        int i = counter + 125;
        state = i % 128;
        boolean z = i % 2 == 0;
        // Overwrites any delegate the view already held.
        instance.delegate = delegate;
        if (z) {
            Object[] array = (Object[]) null;
            int length = array.length;
        }
    }
}
