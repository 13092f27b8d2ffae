/*
 * Click listener that passes the captured handler and the clicked view to the static
 * EditBlockClickHandler.onConfirmClicked; static counters are advanced around the call.
 */
package com.calmevan.inclass.circuits.editblock;

import android.view.View;

import common.EditBlockClickHandler;

public final class EditBlockModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int seed = 1;
    private static int state;
    public final EditBlockClickHandler handler;

    public EditBlockModalFragmentDelegate$$ExternalSyntheticLambda0(EditBlockClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int unused = 2 % 2;
        // The counters carry over between clicks: the first gives next 5, seed 5, after 12, state
        // 12; the next starts from 12, so state grows by 12 per click modulo 128 and stays even.
        int next = state + 5;
        seed = next % 128;
        int parity = next % 2;
        EditBlockClickHandler.onConfirmClicked(this.handler, view);
        int after = seed + 7;
        state = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
