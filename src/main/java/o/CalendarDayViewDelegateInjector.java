/*
 * Sets a CalendarDayView's delegate field to a given DayViewDelegate through one static method,
 * and implements isVirtual for that view type.
 */
package o;

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarDayView;

public final class CalendarDayViewDelegateInjector implements isVirtual<CalendarDayView> {
    private static int sequence = 1;
    private static int sequenceB = 0;

    public static void injectDelegate(CalendarDayView calendarDayView, DayViewDelegate dayViewDelegate) {
        int i = 2 % 2;
        int i2 = sequenceB + 125;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // This is a plain field write, so a null delegate is stored as is.
        calendarDayView.delegate = dayViewDelegate;
        int i4 = sequence + 77;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
    }
}
