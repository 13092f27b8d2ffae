/*
 * Click listener for a metrics section header that wraps a Kotlin no-argument function. Every
 * click hands that function and the clicked view to ViewClickInvoker.invokeOnClick.
 */
package com.calmevan.inclass.tabs.metrics.section;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ViewClickInvoker;

/**
 * A {@link android.view.View.OnClickListener} that forwards clicks to {@link ViewClickInvoker#invokeOnClick}.
 */
public final class MetricsSectionHeaderClickListener implements View.OnClickListener {
    public final Function0 action;

    public MetricsSectionHeaderClickListener(final Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        // The function is not called here; invoking it is left to invokeOnClick.
        ViewClickInvoker.invokeOnClick(action, view);
    }
}
