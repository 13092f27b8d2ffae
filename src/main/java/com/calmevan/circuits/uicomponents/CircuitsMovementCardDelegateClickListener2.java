/*
 * Forwards a click on a movement card to the static MovementCardActions.onMovementSwapClick. Along
 * with the clicked view, it passes five captured values: a two-argument function, the movement
 * data, the actions object, a three-argument callback and a tracker.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.circuits.dto.CircuitsMovementUiData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.MovementCardActions;
import app.MovementCardTracker;

public final class CircuitsMovementCardDelegateClickListener2 implements View.OnClickListener {

    /**
     * Raw Function2, so its argument and result types are not checked here.
     */
    public final Function2 formatter;

    public final CircuitsMovementUiData movement;

    public final MovementCardActions actions;

    public final Function3 callback;

    public final MovementCardTracker tracker;

    public CircuitsMovementCardDelegateClickListener2(Function2 formatter,
            CircuitsMovementUiData movement,
            MovementCardActions actions,
            Function3 callback,
            MovementCardTracker tracker) {
        this.formatter = formatter;
        this.movement = movement;
        this.actions = actions;
        this.callback = callback;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View view) {
        // Here the two-argument function comes first and the actions object third. Keep the
        // constructor and this call in the same order.
        MovementCardActions.onMovementSwapClick(formatter, movement, actions, callback, tracker, view);
    }
}
