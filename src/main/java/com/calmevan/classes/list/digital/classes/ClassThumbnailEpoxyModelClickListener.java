/*
 * Forwards each click on a class thumbnail view to the static
 * ClassThumbnailClickHandler.handleClick, passing the handler given to the constructor and the
 * view.
 */
package com.calmevan.classes.list.digital.classes;

import android.view.View;

import shared.ClassThumbnailClickHandler;

public final class ClassThumbnailEpoxyModelClickListener implements View.OnClickListener {
    public final ClassThumbnailClickHandler classThumbnailClickHandler;

    @Override
    public final void onClick(View view) {
        // The handler is set once in the constructor and never reassigned, so every click on this
        // listener reaches the same handler instance.
        ClassThumbnailClickHandler classThumbnailClickHandler = this.classThumbnailClickHandler;
        ClassThumbnailClickHandler.handleClick(classThumbnailClickHandler, view);
    }

    public ClassThumbnailEpoxyModelClickListener(ClassThumbnailClickHandler classThumbnailClickHandler) {
        this.classThumbnailClickHandler = classThumbnailClickHandler;
    }
}
