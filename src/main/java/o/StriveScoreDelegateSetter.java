/*
 * Injects a TreadSerialNumbers value into a StriveScoreView by writing its delegate field
 * directly, stepping two shared static counters as it goes.
 */
package o;

import com.calmevan.classdetails.digital.strivescore.StriveScoreView;

public final class StriveScoreDelegateSetter implements FieldInjector<StriveScoreView> {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void setDelegate(StriveScoreView striveScoreView, TreadSerialNumbers treadSerialNumbers) {
        int i = 2 % 2;
        int i1 = secondaryCounter + 93;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // Replaces any earlier delegate; a null argument is stored as is.
        striveScoreView.delegate = treadSerialNumbers;
        if (i2 == 0) {
            throw null;
        }
    }
}
