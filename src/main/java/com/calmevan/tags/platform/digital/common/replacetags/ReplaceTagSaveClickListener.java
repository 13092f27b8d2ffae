/*
 * Turns a view click into a call to the static ReplaceTagFragmentCallbacks.onSaveClicked, passing
 * the stored callback and the clicked view, with no logic of its own.
 */
package com.calmevan.tags.platform.digital.common.replacetags;

import app.ReplaceTagFragmentCallbacks;

public final class ReplaceTagSaveClickListener implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor; never checked for null.
     */
    public final ReplaceTagFragmentCallbacks callback;

    public ReplaceTagSaveClickListener ( final ReplaceTagFragmentCallbacks callback ) {
        super();
        this.callback=callback;
    }

    @Override
    public final void onClick ( final android.view.View view ) {
        ReplaceTagFragmentCallbacks.onSaveClicked(this.callback,view);
    }
}
