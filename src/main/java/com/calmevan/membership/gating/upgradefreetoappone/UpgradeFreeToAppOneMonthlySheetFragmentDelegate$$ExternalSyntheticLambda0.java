/*
 * Forwards the stored UpgradeMonthlySheetDelegate and the clicked view to onSeeMembershipsClick
 * once per click, then advances two static counters, each of which feeds the other.
 */
package com.calmevan.membership.gating.upgradefreetoappone;

import android.view.View;

import shared.UpgradeMonthlySheetDelegate;

public final class UpgradeFreeToAppOneMonthlySheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated around each click; their parity guards the failing branches.
    private static int counter = 1;
    private static int mirrorCounter;
    public final UpgradeMonthlySheetDelegate delegate;

    public UpgradeFreeToAppOneMonthlySheetFragmentDelegate$$ExternalSyntheticLambda0(UpgradeMonthlySheetDelegate upgradeFreeToAppOneMonthlySheetFragmentDelegate) {
        this.delegate = upgradeFreeToAppOneMonthlySheetFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click next is 43, so the else branch runs; an even mirrorCounter plus 43
        // stays odd, so later clicks take it too.
        int next = mirrorCounter + 43;
        counter = next % 128;
        if (next % 2 == 0) {
            UpgradeMonthlySheetDelegate.onSeeMembershipsClick(this.delegate, view);
            int fault = 21 / 0;
        } else {
            UpgradeMonthlySheetDelegate.onSeeMembershipsClick(this.delegate, view);
        }
        // 43 + 3 = 46, and an odd counter plus 3 is always even, so the check below does not
        // throw.
        int after = counter + 3;
        mirrorCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
