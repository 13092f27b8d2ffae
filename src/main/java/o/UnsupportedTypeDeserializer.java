/*
 * Gives one static helper that stores a WeekHeaderDelegate in a WeekHeader's delegate field. Both
 * arms of the first check do the same assignment, so the field is written before any later
 * statement runs.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.WeekHeader;

public final class UnsupportedTypeDeserializer implements Deserializer<WeekHeader> {
    private static int index = 0;
    private static int sequence = 1;

    public static void setDelegate(WeekHeader weekHeader, WeekHeaderDelegate delegate) {
        int i = sequence + 125;
        index = i % 128;
        if (i % 2 == 0) {
            weekHeader.delegate = delegate;
        } else {
            weekHeader.delegate = delegate;
            int i1 = 64 / 0;
        }
        int i3 = sequence + 57;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i4 = 96 / 0;
    }
}
