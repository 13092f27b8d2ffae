/*
 * Gives ProgressReportWeekCard its delegate: the static setDelegate stores the given setLimits in
 * the card's delegate field.
 */
package o;

import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard;

public final class adjustSensorData implements isVirtual<ProgressReportWeekCard> {
    private static int pending = 0;
    private static int sequence = 1;

    public static void setDelegate(ProgressReportWeekCard progressReportWeekCard, setLimits setlimits) {
        int i = 2 % 2;
        int i2 = pending + 47;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Replaces any earlier delegate; a null card throws a NullPointerException here.
        progressReportWeekCard.delegate = setlimits;
        if (i3 == 0) {
            int i4 = 75 / 0;
        }
        int i5 = sequence + 123;
        pending = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
