/*
 * Turns a View click into PersonalizedPlansTileListeners.invokeClickAction, passing the Function0
 * action captured at construction and the clicked view. The counter updates before and after the
 * call compute parities that no branch reads, so the action is invoked once per click.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.PersonalizedPlansTileListeners;

public final /* synthetic */ class PersonalizedPlansHomescreenTileDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ Function0 action;

    public /* synthetic */ PersonalizedPlansHomescreenTileDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 109;
        flowState = step % 128;
        int parity = step % 2;
        // With flowCounter at 0, flowState goes from 109 before this call to 101 after it.
        PersonalizedPlansTileListeners.invokeClickAction(action, view);
        int nextStep = flowCounter + 101;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
