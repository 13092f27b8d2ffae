/*
 * Sets the delegate field of a LeaveProgramConfirmationModalFragment, choosing between two
 * branches by the parity of a private static counter sum.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment;

public final class LeaveProgramConfirmationModalFragmentInjector implements Injector<LeaveProgramConfirmationModalFragment> {
    private static int sequenceNumber = 1;

    private static int lastSequenceNumber;

    public static void injectMembers(
        final LeaveProgramConfirmationModalFragment fragment,
        final ManagedReferenceProperty delegate
    ) {
        final int i = lastSequenceNumber + 103;
        sequenceNumber = i % 128;
        // lastSequenceNumber is never assigned, so i is 103 on every call and this odd branch
        // runs; sequenceNumber only ever records 103.
        if ((i % 2) != 0) {
            fragment.delegate = delegate;
        } else {
            fragment.delegate = delegate;
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
    }
}
