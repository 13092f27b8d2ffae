/*
 * Static helper that hands a TakeSkippedClassDelegate to a
 * TakeSkippedClassConfirmationModalFragment by writing the fragment's delegate field directly. It
 * implements FragmentInjector for that fragment type and adds only this one static method.
 */
package app;

import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment;

public final class TakeSkippedInjector implements FragmentInjector<TakeSkippedClassConfirmationModalFragment> {
    private static int cycle = 1;
    private static int phase = 0;

    public static void injectDelegate(TakeSkippedClassConfirmationModalFragment takeSkippedClassConfirmationModalFragment, TakeSkippedClassDelegate delegate) {
        int i = 2 % 2;
        int i2 = cycle + 67;
        phase = i2 % 128;
        int i3 = i2 % 2;
        // Plain field write: any earlier delegate is replaced, and null is stored as is.
        takeSkippedClassConfirmationModalFragment.delegate = delegate;
        int i4 = phase + 67;
        cycle = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
