/*
 * Turns a view click into a call to the static TagsEpoxyController.onTagDeleteClicked, passing the
 * stored callback and the clicked view, with no logic of its own.
 */
package com.calmevan.tags.platform.digital.common.mytags;

import app.MyTagsFragmentCallbacks;
import o.TagsEpoxyController;

public final class MyTagsControllerDeleteClickListener implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor and never checked for null.
     */
    public final MyTagsFragmentCallbacks callback;

    public MyTagsControllerDeleteClickListener ( final MyTagsFragmentCallbacks callback ) {
        super();
        this.callback=callback;
    }

    @Override
    public final void onClick ( final android.view.View view ) {
        TagsEpoxyController.onTagDeleteClicked(this.callback,view);
    }
}
