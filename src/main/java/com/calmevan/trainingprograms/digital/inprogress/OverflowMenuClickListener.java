/*
 * Forwards a click, with the clicked view, to _handleTypePropertyValue.cancelAll along with the
 * action callback given at construction.
 */
package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o._handleTypePropertyValue;

public final class OverflowMenuClickListener implements View.OnClickListener {
    private static int index = 0;
    private static int state = 1;
    public final Function0 action;

    public OverflowMenuClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // These static counters are shared by all instances and cycle modulo 128 without affecting
        // the call: index 0 gives state 67, then index 56.
        state = (index + 67) % 128;
        _handleTypePropertyValue.cancelAll(this.action, it);
        index = (state + 117) % 128;
    }
}
