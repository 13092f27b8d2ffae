/*
 * Injects a CircuitsNotesDelegate into a CircuitsNotesView through its delegate field. Two static
 * counters are updated modulo 128 before and after the assignment.
 */
package o;

import com.calmevan.circuits.details.notes.CircuitsNotesView;

public final class CircuitsNotesDelegateBinder implements TargetInjector<CircuitsNotesView> {

    // Counters that only steer the branches below
    private static int delegatedContinuationApplied = 0;
    private static int lastSequence = 1;

    public static void bindDelegate(CircuitsNotesView imageDelegate, CircuitsNotesDelegate delegate) {
        int i = lastSequence + 105;
        delegatedContinuationApplied = i % 128;
        // lastSequence is only read in this class, so it stays 1 and i is always 106. That is
        // even, so the else branch is the one taken.
        if (i % 2 != 0) {
            imageDelegate.delegate = delegate;
            int length = ((Object[]) null).length;
        } else {
            imageDelegate.delegate = delegate;
        }
        int i2 = lastSequence + 85;
        delegatedContinuationApplied = i2 % 128;
        int i3 = i2 % 2;
    }
}
