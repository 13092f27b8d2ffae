/*
 * Field injector for PreloadModalFragment. The static bind writes the given PreloadModalDelegate
 * into the fragment's delegate field and updates the shared static counters before and after.
 */
package o;

import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment;

public final class PreloadModalFragmentDelegateBinder implements FieldInjector<PreloadModalFragment> {
    // Counters driving the opaque branch checks below
    private static int counter = 1;
    private static int sequence;

    public static void bind(PreloadModalFragment preloadModalFragment, PreloadModalDelegate delegate) {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = (i2 ^ 29) + ((i2 & 29) << 1);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        // Plain field write: the fragment must be non-null, and a null delegate is stored as is.
        preloadModalFragment.delegate = delegate;
        int i5 = sequence + 105;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }
}
