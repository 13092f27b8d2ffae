/*
 * Sends back clicks to ChallengeTierClickHandler.handleBackClick with the stored handler and the
 * clicked view; the edit listener uses the same handler type but a different static method.
 */
package com.calmevan.classes.list.digital.classes.preload;

import android.view.View;

import shared.ChallengeTierClickHandler;

public final class PreloadedClassesFragmentDelegateBackClickListener implements View.OnClickListener {
    public final ChallengeTierClickHandler challengeTierClickHandler;

    @Override
    public final void onClick(View view) {
        // Any null check on the handler or view is left to handleBackClick.
        ChallengeTierClickHandler.handleBackClick(this.challengeTierClickHandler, view);
    }

    public PreloadedClassesFragmentDelegateBackClickListener(ChallengeTierClickHandler challengeTierClickHandler) {
        this.challengeTierClickHandler = challengeTierClickHandler;
    }
}
