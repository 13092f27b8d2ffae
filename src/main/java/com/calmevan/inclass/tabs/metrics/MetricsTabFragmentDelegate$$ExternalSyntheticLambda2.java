/*
 * Forwards each click to the static ClickDispatcher.dispatchAlternate, passing the ClickDispatcher
 * fixed at construction and the clicked view.
 */
package com.calmevan.inclass.tabs.metrics;

import android.view.View;

import o.ClickDispatcher;

public final class MetricsTabFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    /**
     * Final, so every click on this listener goes to the same dispatcher instance.
     */
    public final ClickDispatcher f$0;

    public MetricsTabFragmentDelegate$$ExternalSyntheticLambda2(ClickDispatcher clickDispatcher) {
        this.f$0 = clickDispatcher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickDispatcher.dispatchAlternate(this.f$0, view);
    }
}
