/*
 * Injects members by setting a FitnessDisciplineQuickSelectItemView's delegate field to the given
 * toStackTraceFrame, and steps the static counters just before the assignment.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectItemView;

public final class QuickSelectItemViewInjector implements isVirtual<FitnessDisciplineQuickSelectItemView> {
    public static void injectDelegate(FitnessDisciplineQuickSelectItemView view, toStackTraceFrame delegate) {
        int i = 2 % 2;
        // Example: index 1 gives 36, so cachedIndex becomes 36, and the even sum skips the branch
        // after the assignment.
        int i2 = index + 35;
        cachedIndex = i2 % 128;
        int i3 = i2 % 2;
        view.delegate = delegate;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Counters read by the parity check above.
    private static int index = 1;
    private static int cachedIndex;
}
