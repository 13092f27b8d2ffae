/*
 * Injection helper that writes a ScheduleWeekDelegate into a RecommendedScheduleWeek's delegate
 * field, updating the static counters flowState and flowIndex modulo 128 on each call.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.week.RecommendedScheduleWeek;

public final class ProducerContextExtraKeys implements InstanceInjector<RecommendedScheduleWeek> {
    private static int flowState = 1;
    private static int flowIndex;

    public static void setDelegate(RecommendedScheduleWeek recommendedScheduleWeek, ScheduleWeekDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowIndex + 23;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        recommendedScheduleWeek.delegate = delegate;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
