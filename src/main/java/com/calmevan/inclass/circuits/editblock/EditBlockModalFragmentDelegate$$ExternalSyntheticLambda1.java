/*
 * Click listener that passes the captured handler and the clicked view to the static
 * EditBlockClickHandler.onCancelClicked; static counters are updated around the call.
 */
package com.calmevan.inclass.circuits.editblock;

import android.view.View;

import common.EditBlockClickHandler;

public final class EditBlockModalFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final EditBlockClickHandler handler;

    public EditBlockModalFragmentDelegate$$ExternalSyntheticLambda1(EditBlockClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int unused = 2 % 2;
        // state is never assigned in this class, so next is 123 on every click; being odd, the
        // first branch is skipped and the call below is the one that runs.
        int next = state + 123;
        seed = next % 128;
        if (next % 2 == 0) {
            EditBlockClickHandler.onCancelClicked(this.handler, view);
            throw null;
        }
        EditBlockClickHandler.onCancelClicked(this.handler, view);
        // With state still 0, after is 59, so seed ends at 59.
        int after = state + 59;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
