/*
 * Turns a view click into a call to the static MyTagsFragmentCallbacks.onAddClicked, passing the
 * callback stored at construction and the clicked view.
 */
package com.calmevan.tags.platform.digital.common.mytags;

import app.MyTagsFragmentCallbacks;

public final class MyTagsFragmentClickListener implements android.view.View.OnClickListener {
    /**
     * Set once by the constructor with no null check.
     */
    public final MyTagsFragmentCallbacks callback;

    public MyTagsFragmentClickListener ( final MyTagsFragmentCallbacks callback ) {
        super();
        this.callback=callback;
    }

    @Override
    public final void onClick ( final android.view.View view ) {
        MyTagsFragmentCallbacks.onAddClicked(this.callback,view);
    }
}
