/*
 * Lets a Kotlin no-argument function serve as a click listener: each click hands that function and
 * the clicked view to FunctionClickDispatcher.dispatch.
 */
package com.calmevan.inclass.tabs.metrics.section;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.FunctionClickDispatcher;

public final class MetricsSectionHeaderViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final Function0 f$0;

    public MetricsSectionHeaderViewDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        // Stored as given and passed unchanged to dispatch on every click.
        this.f$0 = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FunctionClickDispatcher.dispatch(this.f$0, view);
    }
}
