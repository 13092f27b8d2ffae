/*
 * Bridges a view click to TooltipClickHandler: the listener holds a handler and a ViewAction fixed
 * at construction, and each click passes that action plus the clicked view to handleAction.
 */
package com.calmevan.ui.common;

import android.view.View;

import o.TooltipClickHandler;
import o.ViewAction;

public final class Tooltip$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int flowToggle = 1;
    private static int flowIndex;
    public final TooltipClickHandler handler;
    /**
     * The same action object is reused for every click of this listener; it is set once in the
     * constructor and never reassigned here.
     */
    public final ViewAction action;

    public Tooltip$$ExternalSyntheticLambda1(TooltipClickHandler handler, ViewAction action) {
        this.handler = handler;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = flowIndex + 33;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        this.handler.handleAction(this.action, view);
        int i3 = flowToggle + 57;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }
}
