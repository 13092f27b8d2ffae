/*
 * Writes the delegate and the presentation mode picker into a FreeForLimitedTimeSheetFragment.
 * Both setters share the static seed and counter, and together they keep seed odd and counter
 * even.
 */
package common;

import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment;

public final class FreeForLimitedTimeSheetInjector implements Injector<FreeForLimitedTimeSheetFragment> {
    // State for the branch checks that obscure the control flow
    private static int counter = 0;
    private static int seed = 1;

    public static void injectDelegate(FreeForLimitedTimeSheetFragment freeForLimitedTimeSheetFragment, FreeForLimitedTimeSheetDelegate delegate) {
        int i = 2 % 2;
        // With seed odd, counter becomes even and i4 odd, so the division is skipped; seed 1 gives
        // counter 30 and seed 111.
        int i2 = seed + 29;
        counter = i2 % 128;
        int i3 = i2 % 2;
        freeForLimitedTimeSheetFragment.delegate = delegate;
        int i4 = counter + 81;
        seed = i4 % 128;
        if (!(i4 % 2 != 0)) {
            int i5 = 10 / 0;
        }
    }

    public static void injectPresentationModePicker(FreeForLimitedTimeSheetFragment freeForLimitedTimeSheetFragment, PresentationModePicker presentationModePicker) {
        int i = 2 % 2;
        // Counter is even here, so i2 is odd and the early return is taken; counter 0 gives seed
        // 117.
        int i2 = counter + 117;
        seed = i2 % 128;
        int i3 = i2 % 2;
        freeForLimitedTimeSheetFragment.presentationModePicker = presentationModePicker;
        if (i3 != 0) {
            return;
        }
        int i4 = 39 / 0;
    }
}
