/*
 * Adapts a stored Function0 action into a View click listener. Each click passes the action and
 * the clicked view to ClickDispatcher.dispatch.
 */
package com.calmevan.challenges.platform.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.ClickDispatcher;

public final class ChallengeCardDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final Function0 action;

    public ChallengeCardDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action is not called here directly, so what runs on a click is up to
        // ClickDispatcher.dispatch.
        ClickDispatcher.dispatch(this.action, view);
    }
}
