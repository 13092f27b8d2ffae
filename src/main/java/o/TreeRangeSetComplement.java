/*
 * Member injector for TakeClassAgainConfirmationModalFragment that assigns the given delegate to
 * the fragment's delegate field.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationModalFragment;

public final class TreeRangeSetComplement implements isVirtual<TakeClassAgainConfirmationModalFragment> {
    // Opaque predicate counters.
    private static int opaqueCounter = 1;
    private static int opaqueState;

    public static void injectDelegate(TakeClassAgainConfirmationModalFragment fragment, getCallerFrame delegate) {
        int i = 2 % 2;
        // The counter is read once here, and both later updates derive from this same snapshot.
        int i2 = opaqueState;
        int i3 = i2 + 113;
        opaqueCounter = i3 % 128;
        int i4 = i3 % 2;
        // Overwrites any delegate already on the fragment.
        fragment.delegate = delegate;
        int i5 = i2 + 25;
        opaqueCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 9 / 0;
        }
    }
}
