/*
 * Stores an UnjoinedProgramDelegate in an UnjoinedProgramDetailsFragment's delegate field, acting
 * as the field injector for that fragment.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment;

public final class UnjoinedProgramDetailsFragmentDelegateInjector implements FieldInjector<UnjoinedProgramDetailsFragment> {
    private static int seed = 1;
    private static int counter;

    public static void injectDelegate(UnjoinedProgramDetailsFragment unjoinedProgramDetailsFragment, UnjoinedProgramDelegate delegate) {
        int i = 2 % 2;
        int i2 = counter + 13;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // This replaces any delegate already stored, and the value is written as given without a
        // null check.
        unjoinedProgramDetailsFragment.delegate = delegate;
        if (i3 == 0) {
            int i4 = 6 / 0;
        }
        int i5 = counter + 55;
        seed = i5 % 128;
        int i6 = i5 % 2;
    }
}
