/*
 * Passes every click on the view it is attached to into the static
 * ToolbarClickHandler.handleClick, together with the handler supplied at construction.
 */
package com.calmevan.classdetails.digital.moreinfo;

import android.view.View;

import shared.ToolbarClickHandler;

public final class InstructorsFragmentDelegateClickListener implements View.OnClickListener {
    public final ToolbarClickHandler toolbarClickHandler;

    @Override
    public final void onClick(View view) {
        // The final field is copied to a local and passed on unchecked, so a null handler goes
        // through as is.
        ToolbarClickHandler toolbarClickHandler = this.toolbarClickHandler;
        ToolbarClickHandler.handleClick(toolbarClickHandler, view);
    }

    public InstructorsFragmentDelegateClickListener(ToolbarClickHandler toolbarClickHandler) {
        this.toolbarClickHandler = toolbarClickHandler;
    }
}
