/*
 * Assigns a ChipViewDelegate to the delegate field of a TermSelectionChipView through the static
 * injectDelegate, stepping the static counters around the assignment.
 */
package app;

import com.calmevan.membership.gating.terms.TermSelectionChipView;

public final class ViewDelegateInjector implements Injector<TermSelectionChipView> {
    public static void injectDelegate(TermSelectionChipView instance, ChipViewDelegate scaleProfile) {
        int i = 2 % 2;
        int i2 = guardCounter + 39;
        guardSeed = i2 % 128;
        int i3 = i2 % 2;
        // The delegate is set before the second counter step runs.
        instance.delegate = scaleProfile;
        int i4 = guardSeed + 87;
        guardCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 40 / 0;
        }
    }
    // Scrambled counters; an odd sum ends in a deliberate division by zero.
    private static int guardCounter = 0;
    private static int guardSeed = 1;
}
