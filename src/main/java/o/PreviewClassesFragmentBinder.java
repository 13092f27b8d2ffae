/*
 * Writes a PreviewClassesFragmentDelegate into the delegate field of a PreviewClassesFragment
 * through the static setDelegate, the field-injection step for that fragment.
 */
package o;

import com.calmevan.onboarding.digital.previewclasses.PreviewClassesFragment;
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesFragmentDelegate;

public final class PreviewClassesFragmentBinder implements FieldInjector<PreviewClassesFragment> {
    // Branch counters; they do not affect the assignment.
    private static int state = 1;
    private static int seed;

    public static void setDelegate(PreviewClassesFragment previewClassesFragment, PreviewClassesFragmentDelegate previewClassesFragmentDelegate) {
        int i = state + 45;
        seed = i % 128;
        char c = i % 2 != 0 ? 'I' : '\b';
        // The counter calculation above does not depend on the arguments. The fragment must be
        // non-null or this write throws a NullPointerException, and any earlier delegate is
        // overwritten.
        previewClassesFragment.delegate = previewClassesFragmentDelegate;
        if (c == 'I') {
            try {
                int i2 = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = seed + 125;
        state = i4 % 128;
        char c2 = i4 % 2 == 0 ? '$' : 30;
        if (c2 != 30) {
            int i5 = 38 / 0;
        }
    }
}
