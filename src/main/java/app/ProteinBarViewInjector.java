/*
 * Stores a ProteinBarViewDelegate into a ProteinBarView's delegate field, moving the step and seed
 * counters around the assignment.
 */
package app;

import com.calmevan.membership.common.ui.proteinbar.ProteinBarView;

public final class ProteinBarViewInjector implements Injector<ProteinBarView> {
    // Counters that steer the guarded branches below.
    private static int seed = 1;
    private static int step;

    public static void injectDelegate(ProteinBarView view, ProteinBarViewDelegate delegate) {
        int i = 2 % 2;
        // seed starts at 1 and is only ever reset to (even step + 41) % 128, so it stays odd, i1
        // stays even, and the guard is never taken.
        int i1 = seed + 13;
        step = i1 % 128;
        int i2 = i1 % 2;
        view.delegate = delegate;
        if (i2 != 0) {
            throw null;
        }
        int i3 = step + 41;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }
}
