/*
 * Field injector that stores a TypeBindingsAsKey delegate into a LegacyCalendarCardView through
 * the static injectDelegate, which updates the shared counters before and after.
 */
package o;

import com.calmevan.profile.screen.overview.calendar.LegacyCalendarCardView;

public final class CalendarCardViewBinder implements FieldInjector<LegacyCalendarCardView> {
    // Counters updated on every call and checked by the branches below.
    private static int state = 1;
    private static int step;

    public static void injectDelegate(LegacyCalendarCardView view, TypeBindingsAsKey delegate) {
        int zero = 2 % 2;
        int next = state + 61;
        step = next % 128;
        int parity = next % 2;
        // Direct field write, so the view must be non-null or this throws NullPointerException.
        view.delegate = delegate;
        if (parity != 0) {
            int fault = 2 / 0;
        }
        int after = step + 73;
        state = after % 128;
        int afterParity = after % 2;
    }
}
