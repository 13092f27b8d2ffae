/*
 * Member injector that assigns a ScheduleDelegate to the delegate field of a
 * WeekAheadRecommendedSchedule and updates a shared static seed on each call.
 */
package app;

import com.calmevan.trainingprograms.digital.weekahead.view.WeekAheadRecommendedSchedule;

public final class ScheduleDelegateInjector implements MemberInjector<WeekAheadRecommendedSchedule> {
    // oddSeed never changes, so the division below is never reached.
    private static int evenSeed;
    private static int oddSeed = 1;

    /**
     * With oddSeed 1, next is 4, so evenSeed becomes 4 and parity is 0.
     */
    public static void injectDelegate(WeekAheadRecommendedSchedule schedule, ScheduleDelegate delegate) {
        int zero = 2 % 2;
        int next = oddSeed + 3;
        evenSeed = next % 128;
        int parity = next % 2;
        schedule.delegate = delegate;
        if (parity != 0) {
            int quotient = 45 / 0;
        }
    }
}
