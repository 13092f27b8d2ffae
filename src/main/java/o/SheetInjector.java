/*
 * Sets a CooldownShareBottomSheet's delegate field to the given SheetDelegate. Both branches on
 * the counter's parity assign the same delegate. The static counter and index fields are shared
 * across every call.
 */
package o;

import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet;

public final class SheetInjector implements MemberInjector<CooldownShareBottomSheet> {
    // Rolling counters; some parities lead to deliberate faults.
    private static int counter;
    private static int index = 1;

    public static void inject(CooldownShareBottomSheet cooldownShareBottomSheet, SheetDelegate sheetDelegate) {
        int i = counter + 69;
        index = i % 128;
        if (i % 2 != 0) {
            cooldownShareBottomSheet.delegate = sheetDelegate;
        } else {
            cooldownShareBottomSheet.delegate = sheetDelegate;
            int i1 = 78 / 0;
        }
    }
}
