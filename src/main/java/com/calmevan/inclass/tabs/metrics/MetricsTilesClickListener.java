/*
 * Click listener that holds only the retry actions and carries no tile or header. On each click it
 * passes those actions and the clicked view to the static MetricsTilesController.onTilesClick.
 */
package com.calmevan.inclass.tabs.metrics;

import android.view.View;

import o.MetricsRetryActions;
import o.MetricsTilesController;

/**
 * A {@link android.view.View.OnClickListener} that forwards clicks to {@link MetricsTilesController#onTilesClick}.
 */
public final class MetricsTilesClickListener implements View.OnClickListener {
    public final MetricsRetryActions retryActions;

    public MetricsTilesClickListener(final MetricsRetryActions retryActions) {
        this.retryActions = retryActions;
    }

    @Override
    public void onClick(final View view) {
        MetricsTilesController.onTilesClick(retryActions, view);
    }
}
