/*
 * Turns a click on a View into a call to the static WorkoutDetailsClickHandler.onTertiaryClick. It
 * passes the handler fixed at construction and the clicked view.
 */
package com.calmevan.circuits.details;

import android.view.View;

import app.WorkoutDetailsClickHandler;

public final class CircuitsWorkoutDetailsFragmentDelegateClickListener2 implements View.OnClickListener {

    public final WorkoutDetailsClickHandler handler;

    public CircuitsWorkoutDetailsFragmentDelegateClickListener2(WorkoutDetailsClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // The handler goes first and the view second; the listener adds no logic of its own.
        WorkoutDetailsClickHandler.onTertiaryClick(handler, view);
    }
}
