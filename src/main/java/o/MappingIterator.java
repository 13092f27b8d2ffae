/*
 * Injects a DayDelegate into a CalendarDayView through the static inject(), which writes the
 * view's delegate field directly. The field is assigned before the counters are updated.
 */
package o;

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarDayView;

public final class MappingIterator implements MembersInjector<CalendarDayView> {
    private static int nextIndex = 1;
    private static int lastIndex = 0;

    public static void inject(CalendarDayView calendarDayView, DayDelegate dayDelegate) {
        lastIndex = (nextIndex + 119) % 128;
        int i = lastIndex;
        calendarDayView.delegate = dayDelegate;
        lastIndex = (nextIndex + 55) % 128;
        int i2 = lastIndex;
        if (!(i2 % 2 == 0)) {
            int i3 = 33 / 0;
        }
    }
}
