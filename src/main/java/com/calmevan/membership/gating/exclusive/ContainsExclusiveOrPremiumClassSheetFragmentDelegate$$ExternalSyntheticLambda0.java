/*
 * Forwards a view click to ClassSheetActions.handleClick with the actions object captured at
 * construction, and updates class-wide counters before and after the call.
 */
package com.calmevan.membership.gating.exclusive;

import android.view.View;

import sheet.ClassSheetActions;

/**
 * Click listener for ContainsExclusiveOrPremiumClassSheetFragmentDelegate.
 */
public final class ContainsExclusiveOrPremiumClassSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters that decide which of the branches below runs.
    private static int state = 1;
    private static int step;

    public final ClassSheetActions actions;

    public ContainsExclusiveOrPremiumClassSheetFragmentDelegate$$ExternalSyntheticLambda0(ClassSheetActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View v) {
        // step is never assigned in this class, so it stays 0: next is 101, which is odd, so the
        // else branch below makes the call.
        int next = step + 101;
        state = next % 128;
        if ((next % 2 == 0 ? 79 : 40) == 79) {
            ClassSheetActions.handleClick(this.actions, v);
            int trap = 58 / 0;
        } else {
            ClassSheetActions.handleClick(this.actions, v);
        }
        // With step at 0, after is 35, so every click leaves state at 35.
        int after = step + 35;
        state = after % 128;
        int parity = after % 2;
    }
}
