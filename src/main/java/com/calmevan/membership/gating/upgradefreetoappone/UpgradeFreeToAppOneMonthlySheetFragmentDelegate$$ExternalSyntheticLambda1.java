/*
 * Forwards the stored UpgradeMonthlySheetDelegate and the clicked view to onUpgradeClick, then
 * advances two static counters, each of which writes the other.
 */
package com.calmevan.membership.gating.upgradefreetoappone;

import android.view.View;

import shared.UpgradeMonthlySheetDelegate;

public final class UpgradeFreeToAppOneMonthlySheetFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters updated around each click; their parity guards the throwing branch.
    private static int mirrorCounter;
    private static int counter = 1;
    public final UpgradeMonthlySheetDelegate delegate;

    public UpgradeFreeToAppOneMonthlySheetFragmentDelegate$$ExternalSyntheticLambda1(UpgradeMonthlySheetDelegate upgradeFreeToAppOneMonthlySheetFragmentDelegate) {
        this.delegate = upgradeFreeToAppOneMonthlySheetFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = counter + 51;
        mirrorCounter = next % 128;
        int parity = next % 2;
        UpgradeMonthlySheetDelegate.onUpgradeClick(this.delegate, view);
        // On the first click next is 52, after is 67 and counter is 67; an odd counter plus 51 is
        // even and that plus 15 is odd, so after stays odd and the branch below is skipped.
        int after = mirrorCounter + 15;
        counter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
