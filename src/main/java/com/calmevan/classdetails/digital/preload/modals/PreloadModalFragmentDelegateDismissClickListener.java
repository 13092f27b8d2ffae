/*
 * Sends each click to CheckBoxClickHandler.dispatch as a two-element array holding the
 * constructor's handler and the clicked view, followed by two fixed integers and a clock value.
 */
package com.calmevan.classdetails.digital.preload.modals;

import android.view.View;

import shared.CheckBoxClickHandler;

public final class PreloadModalFragmentDelegateDismissClickListener implements View.OnClickListener {
    public final CheckBoxClickHandler checkBoxClickHandler;

    /**
     * The int cast keeps only the low 32 bits of the millisecond clock, so the last argument
     * changes between clicks and can be negative.
     */
    @Override
    public final void onClick(View view) {
        // The handler and view are passed to the handler's keyed dispatcher
        CheckBoxClickHandler.dispatch(new Object[]{this.checkBoxClickHandler, view}, 1784324478, -1784324477, (int) System.currentTimeMillis());
    }

    public PreloadModalFragmentDelegateDismissClickListener(CheckBoxClickHandler checkBoxClickHandler) {
        this.checkBoxClickHandler = checkBoxClickHandler;
    }
}
