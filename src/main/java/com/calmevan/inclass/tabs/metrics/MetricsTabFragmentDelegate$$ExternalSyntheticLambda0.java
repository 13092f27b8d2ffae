/*
 * Turns each click on a view into one static call to ClickDispatcher.dispatchWithTarget, handing
 * over the ClickTarget and ClickDispatcher captured at construction along with the clicked view.
 */
package com.calmevan.inclass.tabs.metrics;

import android.view.View;

import o.ClickDispatcher;
import o.ClickTarget;

public final class MetricsTabFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final ClickTarget f$0;
    public final ClickDispatcher f$1;

    public MetricsTabFragmentDelegate$$ExternalSyntheticLambda0(ClickTarget clickTarget, ClickDispatcher clickDispatcher) {
        this.f$0 = clickTarget;
        this.f$1 = clickDispatcher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments go in the order target, dispatcher, view.
        ClickDispatcher.dispatchWithTarget(this.f$0, this.f$1, view);
    }
}
