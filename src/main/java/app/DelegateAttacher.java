/*
 * Sets the delegate field of a StriveScoreEducationModal to a given EducationModalDelegate. attach
 * is static and updates the shared counters seedA and seedB around the assignment.
 */
package app;

import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal;

public final class DelegateAttacher implements FieldInjector<StriveScoreEducationModal> {
    // counters whose parity picks a branch; one branch ends in a deliberate fault
    private static int seedA;
    private static int seedB = 1;

    /**
     * Every branch assigns the delegate first. With seedB at 1, obj is 118, which is even, so the
     * char is 'B' and the first branch runs.
     */
    public static void attach(StriveScoreEducationModal striveScoreEducationModal, EducationModalDelegate delegate) {
        int obj = seedB + 117;
        seedA = obj % 128;
        if ((obj % 2 != 0 ? '1' : 'B') != '1') {
            striveScoreEducationModal.delegate = delegate;
        } else {
            striveScoreEducationModal.delegate = delegate;
            try {
                int length = 92 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Updates seedB from the new seedA: 118 + 43 = 161, so seedB becomes 33 for the next call.
        int obj2 = seedA + 43;
        seedB = obj2 % 128;
    }
}
