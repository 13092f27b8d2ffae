/*
 * Supplies a ResultConsumer for lists of CalendarDay. It takes a calendar controller from its
 * provider, gets a consumer for it from OverviewFragmentModule.Companion, and passes that consumer
 * through ItemActions.wrap before returning it. Two static counters, changed modulo 128 on each
 * call, are shared by all three methods.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;
import com.calmevan.profile.screen.overview.calendar.subviews.CalendarEpoxyController;
import java.util.List;

public final class CalendarConsumerFactory implements AccessProvider {
    private static int counter = 1;
    private static int otherCounter;
    private javax.inject.Provider<CalendarEpoxyController> controllerProvider;

    /**
     * The module's consumer goes through ItemActions.wrap, and only the wrapped value is returned.
     */
    public static ResultConsumer<List<CalendarDay>> consumerFor(CalendarEpoxyController calendarEpoxyController) {
        int zero = 2 % 2;
        int updated = otherCounter + 79;
        counter = updated % 128;
        int parity = updated % 2;
        ResultConsumer consumer = OverviewFragmentModule.Companion.provideCalendarConsumer(calendarEpoxyController);
        if (parity == 0) {
            ItemActions.wrap(consumer);
            throw null;
        }
        return ItemActions.wrap(consumer);
    }

    /**
     * Asks controllerProvider for one controller per call and builds the consumer for it through
     * consumerFor.
     */
    public ResultConsumer<List<CalendarDay>> createConsumer() {
        int zero = 2 % 2;
        int updated = counter + 107;
        otherCounter = updated % 128;
        if (updated % 2 != 0) {
            consumerFor(this.controllerProvider.get());
            throw null;
        }
        ResultConsumer<List<CalendarDay>> result = consumerFor(this.controllerProvider.get());
        int updated2 = counter + 15;
        otherCounter = updated2 % 128;
        int parity2 = updated2 % 2;
        return result;
    }

    /**
     * Returns createConsumer's result typed as Object for the AccessProvider contract.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int updated = otherCounter + 119;
        counter = updated % 128;
        if (updated % 2 == 0) {
            createConsumer();
            throw null;
        }
        return createConsumer();
    }
}
