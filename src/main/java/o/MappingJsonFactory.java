/*
 * Injects a StreaksDelegate into a CalendarStreaksView by storing it in the view's delegate field
 * from the static inject(). Both counter updates ignore the arguments.
 */
package o;

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarStreaksView;

public final class MappingJsonFactory implements MembersInjector<CalendarStreaksView> {
    private static int nextIndex = 0;
    private static int lastIndex = 1;

    public static void inject(CalendarStreaksView calendarStreaksView, StreaksDelegate streaksDelegate) {
        nextIndex = (lastIndex + 109) % 128;
        int i = nextIndex;
        calendarStreaksView.delegate = streaksDelegate;
        nextIndex = (lastIndex + 45) % 128;
        int i2 = nextIndex;
    }
}
