/*
 * Forwards each click on a preloaded class thumbnail to the static HandleClickHandler.handleClick,
 * passing the handler given to the constructor together with the clicked view.
 */
package com.calmevan.classes.list.digital.classes.preload;

import android.view.View;

import shared.HandleClickHandler;

public final class PreloadedClassThumbnailEpoxyModelClickListener implements View.OnClickListener {
    public final HandleClickHandler handleClickHandler;

    @Override
    public final void onClick(View view) {
        // Read into a local and passed on without a null check.
        HandleClickHandler handleClickHandler = this.handleClickHandler;
        HandleClickHandler.handleClick(handleClickHandler, view);
    }

    public PreloadedClassThumbnailEpoxyModelClickListener(HandleClickHandler handleClickHandler) {
        this.handleClickHandler = handleClickHandler;
    }
}
