/*
 * Wraps a Kotlin no-argument function as a click listener; each click passes that function and the
 * clicked view to ClickCallbacks.dispatchCancel.
 */
package com.calmevan.inclass.tabs.metrics.tiles.locationprompt;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ClickCallbacks;

public final class LocationPromptTileDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    /**
     * Set once in the constructor and never replaced, so every click sees the same function.
     */
    public final Function0 f$0;

    public LocationPromptTileDelegate$$ExternalSyntheticLambda1(Function0 function0) {
        this.f$0 = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickCallbacks.dispatchCancel(this.f$0, view);
    }
}
