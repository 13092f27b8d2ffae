/*
 * Click listener that passes a captured one-argument Kotlin function, a captured MovementStub and
 * the clicked view to the static MovementItemActions.onMovementItemClick.
 */
package com.calmevan.classdetails.digital.classplan;

import android.view.View;

import com.raltabex.dto.timeline.MovementStub;

import kotlin.jvm.functions.Function1;

import common.MovementItemActions;

public final class ClassPlanDetailsMovementItemDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int nextCounter = 1;
    private static int counter;
    public final Function1 onMovementClick;
    /**
     * Paired with onMovementClick at construction and passed with it on every click, so one
     * listener always reports the same movement.
     */
    public final MovementStub movementStub;

    public ClassPlanDetailsMovementItemDelegate$$ExternalSyntheticLambda0(Function1 onMovementClick, MovementStub movementStub) {
        this.onMovementClick = onMovementClick;
        this.movementStub = movementStub;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated call.
        int i = 2 % 2;
        int i1 = counter + 77;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        MovementItemActions.onMovementItemClick(this.onMovementClick, this.movementStub, view);
        // counter is only read and stays 0, so on every click nextCounter goes to 77 and then to
        // 57.
        int i3 = counter + 57;
        nextCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
