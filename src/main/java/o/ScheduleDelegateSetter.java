/*
 * Injects an ExceptionDelegate into a RecommendedSchedule by assigning its delegate field
 * directly, while also advancing the two static counters.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.RecommendedSchedule;

public final class ScheduleDelegateSetter implements MembersInjector<RecommendedSchedule> {
    // Call counters; their parity selects the branch taken.
    private static int counter = 1;
    private static int state;

    public static void inject(RecommendedSchedule recommendedSchedule, ExceptionDelegate exceptionDelegate) {
        state = (counter + 99) % 128;
        // The field is assigned from another package, so it must be public; neither argument is
        // checked for null.
        recommendedSchedule.delegate = exceptionDelegate;
        int i = (counter + 25) % 128;
        state = i;
        if (i % 2 == 0) {
            return;
        }
        int i2 = 93 / 0;
    }
}
