/*
 * Turns a view click into a call to the static TagsEpoxyController.onTagClicked, passing the
 * callback stored at construction and the clicked view.
 */
package com.calmevan.tags.platform.digital.common.mytags;

import app.MyTagsFragmentCallbacks;
import o.TagsEpoxyController;

public final class MyTagsControllerClickListener implements android.view.View.OnClickListener {
    public final MyTagsFragmentCallbacks callback;

    public MyTagsControllerClickListener ( final MyTagsFragmentCallbacks callback ) {
        super();
        this.callback=callback;
    }

    @Override
    public final void onClick ( final android.view.View view ) {
        // The view is passed through as given, so the handler receives the clicked view.
        TagsEpoxyController.onTagClicked(this.callback,view);
    }
}
