/*
 * Forwards each view click to TooltipClickHandler.onViewClick with the clicked view. Unlike the
 * two-argument tooltip listener, no action object is captured, so the handler alone decides what
 * the click means.
 */
package com.calmevan.ui.common;

import android.view.View;

import o.TooltipClickHandler;

public final class Tooltip$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int flowToggle = 1;
    private static int flowIndex;
    public final TooltipClickHandler handler;

    public Tooltip$$ExternalSyntheticLambda2(TooltipClickHandler handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = flowIndex + 77;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        this.handler.onViewClick(view);
        int i3 = flowIndex + 61;
        flowToggle = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
