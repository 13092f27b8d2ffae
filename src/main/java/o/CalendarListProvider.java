/*
 * Supplies the stream of calendar entry lists as an injection factory. get() calls
 * listFromProvider(), which takes a controller from the injected provider and passes it to the
 * static listFromController(). That method asks the overview module for the entries and returns
 * the result of Checks.checkProvided. The counter arithmetic in each method only writes the static
 * seed field shared by all instances, and the computed parity values are not read.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;
import com.calmevan.profile.screen.overview.calendar.subviews.CalendarEpoxyController;

import java.util.List;

import javax.inject.Provider;

public final class CalendarListProvider implements dagger.internal.Factory {
    private static int lastSeed = 1;
    private static int seed;
    /**
     * listFromProvider calls get() on this provider on every request, so each result comes from
     * the controller that call returns.
     */
    private Provider<CalendarEpoxyController> controllerProvider;

    @Override
    public Object get() {
        int next = lastSeed + 71;
        seed = next % 128;
        DataStream<List<CalendarEntry>> listFromProvider;
        if (next % 2 == 0) {
            listFromProvider = listFromProvider();
        } else {
            listFromProvider = listFromProvider();
            try {
                int i = 82 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return listFromProvider;
    }

    public DataStream<List<CalendarEntry>> listFromProvider() {
        int next = lastSeed + 99;
        seed = next % 128;
        int parity = next % 2;
        DataStream<List<CalendarEntry>> listFromController = listFromController(this.controllerProvider.get());
        int following = lastSeed + 71;
        seed = following % 128;
        int followingParity = following % 2;
        return listFromController;
    }

    /**
     * Static, so it needs no factory instance. The calendar controller is handed straight to the
     * module's provideCalendarEntries.
     */
    public static DataStream<List<CalendarEntry>> listFromController(CalendarEpoxyController calendarEpoxyController) {
        int next = lastSeed + 87;
        seed = next % 128;
        int parity = next % 2;
        DataStream distinctUntilChanged = Checks.checkProvided(OverviewFragmentModule.Companion.provideCalendarEntries(calendarEpoxyController));
        int following = lastSeed + 7;
        seed = following % 128;
        int followingParity = following % 2;
        return distinctUntilChanged;
    }
}
