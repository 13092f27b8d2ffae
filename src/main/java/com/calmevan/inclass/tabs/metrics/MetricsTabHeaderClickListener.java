/*
 * Click listener for a metrics header that keeps the retry actions and header model given at
 * construction. On each click it passes both, with the clicked view, to the static
 * MetricsRetryActions.onHeaderRetry.
 */
package com.calmevan.inclass.tabs.metrics;

import android.view.View;

import o.MetricsHeaderModel;
import o.MetricsRetryActions;

/**
 * A {@link android.view.View.OnClickListener} that forwards clicks to {@link MetricsRetryActions#onHeaderRetry}.
 */
public final class MetricsTabHeaderClickListener implements View.OnClickListener {
    public final MetricsRetryActions retryActions;
    public final MetricsHeaderModel header;

    public MetricsTabHeaderClickListener(final MetricsRetryActions retryActions,
                                         final MetricsHeaderModel header) {
        this.retryActions = retryActions;
        this.header = header;
    }

    @Override
    public void onClick(final View v) {
        // Argument order is actions, header, view; the tile listener passes its target before the
        // actions.
        MetricsRetryActions.onHeaderRetry(retryActions, header, v);
    }
}
