/*
 * Turns a view click into a call to the static TagsFragmentCallbacks.onCancelClicked, passing the
 * callback stored at construction and the clicked view.
 */
package com.calmevan.tags.platform.digital.common.modal;

import app.TagsFragmentCallbacks;

public final class TagsFragmentCancelClickListener implements android.view.View.OnClickListener {
    /**
     * Set once by the constructor with no null check.
     */
    public final TagsFragmentCallbacks callback;

    public TagsFragmentCancelClickListener ( final TagsFragmentCallbacks callback ) {
        super();
        this.callback=callback;
    }

    @Override
    public final void onClick ( final android.view.View view ) {
        TagsFragmentCallbacks.onCancelClicked(this.callback,view);
    }
}
