/*
 * Writes a delegate straight into the public field of a RecommendedSchedule and advances two
 * static counters, state and lastState, that all calls share.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.RecommendedSchedule;

public final class PropertyNamingStrategiesLowerCamelCaseStrategy implements ScheduleMutator<RecommendedSchedule> {
    private static int state = 1;
    private static int lastState = 0;

    public static void setDelegate(RecommendedSchedule recommendedSchedule, ScheduleDelegate scheduleDelegate) {
        int i = 2 % 2;
        int i2 = lastState + 115;
        state = i2 % 128;
        int i3 = i2 % 2;
        // A null schedule fails here with NullPointerException. A null delegate is stored as it
        // is.
        recommendedSchedule.delegate = scheduleDelegate;
        int i4 = lastState + 5;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 99 / 0;
        }
    }
}
