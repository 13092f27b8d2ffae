/*
 * Forwards a click on a movement card to the static MovementCardV2Actions.onMovementV2Click. It
 * passes the actions object, the movement data and a three-argument callback fixed at
 * construction, then the clicked view. No tracker is involved.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.circuits.dto.CircuitsMovementUiData;

import kotlin.jvm.functions.Function3;

import app.MovementCardV2Actions;

public final class CircuitsMovementCardV2DelegateClickListener0 implements View.OnClickListener {

    public final MovementCardV2Actions actions;

    public final CircuitsMovementUiData movement;

    public final Function3 callback;

    public CircuitsMovementCardV2DelegateClickListener0(MovementCardV2Actions actions,
            CircuitsMovementUiData movement,
            Function3 callback) {
        this.actions = actions;
        this.movement = movement;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in constructor order, with the view last.
        MovementCardV2Actions.onMovementV2Click(actions, movement, callback, view);
    }
}
