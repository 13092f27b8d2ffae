/*
 * Field injector that assigns a delegate to an InProgressRow, advancing two static counters modulo
 * 128 around the write.
 */
package o;

import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressRow;

public final class InProgressRowInjector implements FieldInjector<InProgressRow> {
    // Counters for the opaque branch checks below
    private static int branchState;
    private static int branchSeed = 1;

    public static void setDelegate(InProgressRow inProgressRow, InProgressRowDelegate delegate) {
        int zero = 2 % 2;
        // With branchState at its initial 0, step is 81, so branchSeed becomes 81 and parity is 1.
        int step = branchState + 81;
        branchSeed = step % 128;
        int parity = step % 2;
        // The delegate is stored before either parity check, so the field is already set whichever
        // way those checks go.
        inProgressRow.delegate = delegate;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = branchState + 43;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }
}
