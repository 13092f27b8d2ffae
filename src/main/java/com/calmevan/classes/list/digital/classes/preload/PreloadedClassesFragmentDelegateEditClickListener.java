/*
 * Sends edit clicks to ChallengeTierClickHandler.handleEditClick with the stored handler and the
 * clicked view; the back listener pairs the same handler type with handleBackClick.
 */
package com.calmevan.classes.list.digital.classes.preload;

import android.view.View;

import shared.ChallengeTierClickHandler;

public final class PreloadedClassesFragmentDelegateEditClickListener implements View.OnClickListener {
    public final ChallengeTierClickHandler challengeTierClickHandler;

    @Override
    public final void onClick(View view) {
        // Any null check on the handler or view is left to handleEditClick.
        ChallengeTierClickHandler.handleEditClick(this.challengeTierClickHandler, view);
    }

    public PreloadedClassesFragmentDelegateEditClickListener(ChallengeTierClickHandler challengeTierClickHandler) {
        this.challengeTierClickHandler = challengeTierClickHandler;
    }
}
