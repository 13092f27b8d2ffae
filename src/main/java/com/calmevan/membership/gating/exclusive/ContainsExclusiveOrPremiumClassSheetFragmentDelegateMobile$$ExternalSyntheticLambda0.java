/*
 * Forwards a view click to MobileSheetActions.handleClick with the captured actions, and advances
 * two static counters that all instances share.
 */
package com.calmevan.membership.gating.exclusive;

import android.view.View;

import sheet.MobileSheetActions;

/**
 * Click listener for ContainsExclusiveOrPremiumClassSheetFragmentDelegateMobile.
 */
public final class ContainsExclusiveOrPremiumClassSheetFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters updated around the click.
    private static int state = 1;
    private static int step;

    public final MobileSheetActions actions;

    public ContainsExclusiveOrPremiumClassSheetFragmentDelegateMobile$$ExternalSyntheticLambda0(MobileSheetActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View v) {
        // state and step feed each other. From step 0, next is 123 and state becomes 123; then
        // after is 214 and step becomes 86. The following click gives state 81 and step 44.
        int next = step + 123;
        state = next % 128;
        int parity = next % 2;
        MobileSheetActions.handleClick(this.actions, v);
        int after = state + 91;
        step = after % 128;
        int afterParity = after % 2;
    }
}
