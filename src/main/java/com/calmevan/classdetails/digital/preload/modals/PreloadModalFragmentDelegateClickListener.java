/*
 * Passes each click to the static CheckBoxClickHandler.handleClick, along with the clicked view
 * and the handler captured when the listener was built.
 */
package com.calmevan.classdetails.digital.preload.modals;

import android.view.View;

import shared.CheckBoxClickHandler;

public final class PreloadModalFragmentDelegateClickListener implements View.OnClickListener {
    public final CheckBoxClickHandler checkBoxClickHandler;

    @Override
    public final void onClick(View view) {
        // Nothing is checked or changed before the call; this listener only forwards the handler
        // and view.
        CheckBoxClickHandler checkBoxClickHandler = this.checkBoxClickHandler;
        CheckBoxClickHandler.handleClick(checkBoxClickHandler, view);
    }

    public PreloadModalFragmentDelegateClickListener(CheckBoxClickHandler checkBoxClickHandler) {
        this.checkBoxClickHandler = checkBoxClickHandler;
    }
}
