/*
 * Forwards a click, with the clicked view, to _handleTypePropertyValue.valueOf with the action
 * callback given at construction; both branches below make that same call.
 */
package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o._handleTypePropertyValue;

public final class OverflowMenuDispatchClickListener implements View.OnClickListener {
    private static int index = 1;
    private static int state = 0;
    public final Function0 action;

    public OverflowMenuDispatchClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // index is never reassigned here, so state is always (1 + 85) % 128 = 86, which is even
        // and selects the else branch.
        state = (index + 85) % 128;
        int i = state;
        if ((i % 2 != 0 ? ',' : '0') != '0') {
            _handleTypePropertyValue.valueOf(this.action, it);
            // Not reached at runtime.
            int length = ((Object[]) null).length;
        } else {
            _handleTypePropertyValue.valueOf(this.action, it);
        }
    }
}
