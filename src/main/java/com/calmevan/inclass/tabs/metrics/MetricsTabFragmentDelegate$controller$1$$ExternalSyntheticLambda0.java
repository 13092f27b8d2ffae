/*
 * Routes each click through the static ClickRelay.relayClick, not through a ClickDispatcher
 * method, passing the ClickDispatcher captured at construction plus the clicked view.
 */
package com.calmevan.inclass.tabs.metrics;

import android.view.View;

import o.ClickDispatcher;
import o.ClickRelay;

public final class MetricsTabFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * The listener holds no state beyond this one final reference.
     */
    public final ClickDispatcher f$0;

    public MetricsTabFragmentDelegate$controller$1$$ExternalSyntheticLambda0(ClickDispatcher clickDispatcher) {
        this.f$0 = clickDispatcher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickRelay.relayClick(this.f$0, view);
    }
}
