/*
 * Injects a TagDetailsDelegate into a TagDetailsFragment by assigning its delegate field directly.
 */
package shared;

import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment;

public final class TagDetailsFragmentInjector implements TargetInjector<TagDetailsFragment> {

    // Counters that only drive the opaque branch below.
    private static int counter = 0;
    private static int state = 1;

    public static void setDelegate(TagDetailsFragment demoFragment, TagDetailsDelegate delegate) {
        int i = counter + 115;
        state = i % 128;
        int temp = i % 2 == 0 ? 57 : 56;

        // Direct field write, so the fragment's delegate field must be accessible from this
        // package.
        demoFragment.delegate = delegate;

        if (temp != 56) {
            int temp1 = 79 / 0;
        }

        int i1 = counter + 35;
        state = i1 % 128;
    }
}
