/*
 * Forwards a click to the static MovementCardV2Actions.onMovementV2Tap. It passes a one-argument
 * function and the actions object fixed at construction, then the clicked view. No movement data
 * is captured.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.MovementCardV2Actions;

public final class CircuitsMovementCardV2DelegateClickListener1 implements View.OnClickListener {

    public final Function1 function;

    public final MovementCardV2Actions actions;

    public CircuitsMovementCardV2DelegateClickListener1(Function1 function,
            MovementCardV2Actions actions) {
        this.function = function;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        // The function comes before the actions object, matching the constructor order.
        MovementCardV2Actions.onMovementV2Tap(function, actions, view);
    }
}
