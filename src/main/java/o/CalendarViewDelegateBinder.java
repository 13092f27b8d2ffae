/*
 * Lets injection code assign a CalendarViewDelegate directly into a CalendarView's delegate field,
 * replacing any earlier value.
 */
package o;

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarView;

public final class CalendarViewDelegateBinder implements MembersBinder<CalendarView> {
    public static void setDelegate(CalendarView view, CalendarViewDelegate delegate) {
        view.delegate = delegate;
    }
}
