/*
 * Wraps a Kotlin no-argument function as a click listener whose clicks go to
 * ClickCallbacks.dispatchValues together with the clicked view.
 */
package com.calmevan.inclass.tabs.metrics.tiles.locationprompt;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ClickCallbacks;

public final class LocationPromptTileDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final Function0 f$0;

    public LocationPromptTileDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.f$0 = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The function comes first, the view second.
        ClickCallbacks.dispatchValues(this.f$0, view);
    }
}
