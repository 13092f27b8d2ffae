/*
 * Injects a CardDelegate into a CalendarCardView by assigning the view's delegate field in the
 * static inject(). The counter updates around the assignment do not depend on either argument.
 */
package o;

import com.calmevan.profile.screen.overview.calendar.CalendarCardView;

public final class MapperFeature implements MembersInjector<CalendarCardView> {
    private static int lastIndex;
    private static int nextIndex = 1;

    public static void inject(CalendarCardView calendarCardView, CardDelegate cardDelegate) {
        lastIndex = (nextIndex + 63) % 128;
        int i = lastIndex;
        calendarCardView.delegate = cardDelegate;
        nextIndex = (lastIndex + 87) % 128;
        int i2 = nextIndex;
    }
}
