/*
 * Click listener that, for every click, hands the Function0 given at construction and the clicked
 * view to DisciplineUpsellCardDelegate.onClickLambda0, stepping two static counters before and
 * after.
 */
package com.calmevan.membership.gating.disciplineupsell;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.DisciplineUpsellCardDelegate;

public final class DisciplineUpsellCardDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; the branches they guard are never taken.
    private static int opaqueState = 1;
    /**
     * Static, so every instance of this listener shares one pair; opaqueCounter is never written
     * here and stays 0.
     */
    private static int opaqueCounter;
    public final Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int next = opaqueCounter + 33;
        opaqueState = next % 128;
        int parity = next % 2;
        DisciplineUpsellCardDelegate.onClickLambda0(this.action, view);
        int nextAfter = opaqueCounter + 121;
        opaqueState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    public DisciplineUpsellCardDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }
}
