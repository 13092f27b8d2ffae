/*
 * Routes each click to the static FocusChangeHandler.handleClick, passing the clicked view and the
 * FocusChangeHandler stored at construction.
 */
package com.calmevan.classes.list.digital.classes;

import android.view.View;

import shared.FocusChangeHandler;

public final class ClassesFragmentDelegateTvClickListener implements View.OnClickListener {
    public final FocusChangeHandler focusChangeHandler;

    @Override
    public final void onClick(View view) {
        // Despite the handler's type name, this path runs on click, not on focus change.
        FocusChangeHandler focusChangeHandler = this.focusChangeHandler;
        FocusChangeHandler.handleClick(focusChangeHandler, view);
    }

    public ClassesFragmentDelegateTvClickListener(FocusChangeHandler focusChangeHandler) {
        this.focusChangeHandler = focusChangeHandler;
    }
}
