/*
 * Click listener for one metrics tile that holds a tile retry target and the retry actions, both
 * fixed at construction. On each click it hands them, with the clicked view, to the static
 * MetricsRetryActions.onTileRetry.
 */
package com.calmevan.inclass.tabs.metrics;

import android.view.View;

import o.MetricsRetryActions;
import o.MetricsTileRetryTarget;

/**
 * A {@link android.view.View.OnClickListener} that forwards clicks to {@link MetricsRetryActions#onTileRetry}.
 */
public final class MetricsTabTileClickListener implements View.OnClickListener {
    public final MetricsTileRetryTarget tileTarget;
    public final MetricsRetryActions retryActions;

    public MetricsTabTileClickListener(final MetricsTileRetryTarget tileTarget,
                                       final MetricsRetryActions retryActions) {
        this.tileTarget = tileTarget;
        this.retryActions = retryActions;
    }

    @Override
    public void onClick(final View view) {
        // The target comes first here, unlike the header listener.
        MetricsRetryActions.onTileRetry(tileTarget, retryActions, view);
    }
}
