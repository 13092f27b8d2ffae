/*
 * Turns a view click into a call to the static ReplaceTagFragmentCallbacks.onDismissClicked,
 * passing the stored callback and the clicked view, with no logic of its own.
 */
package com.calmevan.tags.platform.digital.common.replacetags;

import app.ReplaceTagFragmentCallbacks;

public final class ReplaceTagDismissClickListener implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor and never checked for null.
     */
    public final ReplaceTagFragmentCallbacks callback;

    public ReplaceTagDismissClickListener ( final ReplaceTagFragmentCallbacks callback ) {
        super();
        this.callback=callback;
    }

    @Override
    public final void onClick ( final android.view.View view ) {
        ReplaceTagFragmentCallbacks.onDismissClicked(this.callback,view);
    }
}
