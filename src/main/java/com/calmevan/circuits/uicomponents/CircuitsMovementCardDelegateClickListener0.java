/*
 * Forwards a click on a movement card to the static MovementCardActions.onMovementClick. Along
 * with the clicked view, it passes four values fixed when the listener is built: the actions
 * object, the movement data, a three-argument callback and a tracker.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.circuits.dto.CircuitsMovementUiData;

import kotlin.jvm.functions.Function3;

import app.MovementCardActions;
import app.MovementCardTracker;

public final class CircuitsMovementCardDelegateClickListener0 implements View.OnClickListener {

    public final MovementCardActions actions;

    public final CircuitsMovementUiData movement;

    /**
     * Raw Function3, so its argument and result types are not checked here.
     */
    public final Function3 callback;

    public final MovementCardTracker tracker;

    public CircuitsMovementCardDelegateClickListener0(MovementCardActions actions,
            CircuitsMovementUiData movement,
            Function3 callback,
            MovementCardTracker tracker) {
        this.actions = actions;
        this.movement = movement;
        this.callback = callback;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in constructor order, with the clicked view last.
        MovementCardActions.onMovementClick(actions, movement, callback, tracker, view);
    }
}
