/*
 * Click listener that forwards each click, with the Function0 it was built with, to
 * DisciplineUpsellCardDelegate.onClickLambda1.
 */
package com.calmevan.membership.gating.disciplineupsell;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.DisciplineUpsellCardDelegate;

public final class DisciplineUpsellCardDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Obfuscation counters; the branches they guard are never taken.
    private static int opaqueCounter;
    private static int opaqueState = 1;
    public final Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int next = opaqueCounter + 85;
        opaqueState = next % 128;
        int parity = next % 2;
        DisciplineUpsellCardDelegate.onClickLambda1(this.action, view);
        // opaqueCounter is only read, so it stays 0: next is 85 and parity 1, which skips this
        // throw and lets the click return normally.
        if (parity == 0) {
            throw null;
        }
    }

    public DisciplineUpsellCardDelegate$$ExternalSyntheticLambda1(Function0 action) {
        this.action = action;
    }
}
