/*
 * Forwards each click to the static ClickDispatcher.dispatchClick together with the
 * ClickDispatcher captured at construction; the listener keeps no other state.
 */
package com.calmevan.inclass.tabs.metrics;

import android.view.View;

import o.ClickDispatcher;

public final class MetricsTabFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final ClickDispatcher f$0;

    public MetricsTabFragmentDelegate$$ExternalSyntheticLambda1(ClickDispatcher clickDispatcher) {
        this.f$0 = clickDispatcher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The captured dispatcher is passed first, then the clicked view.
        ClickDispatcher.dispatchClick(this.f$0, view);
    }
}
