/*
 * Turns a click on a View into a call to the static WorkoutDetailsClickHandler.onSecondaryClick.
 * It passes the handler fixed at construction and the clicked view.
 */
package com.calmevan.circuits.details;

import android.view.View;

import app.WorkoutDetailsClickHandler;

public final class CircuitsWorkoutDetailsFragmentDelegateClickListener1 implements View.OnClickListener {

    public final WorkoutDetailsClickHandler handler;

    public CircuitsWorkoutDetailsFragmentDelegateClickListener1(WorkoutDetailsClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // The handler goes first and the view second; the listener adds no logic of its own.
        WorkoutDetailsClickHandler.onSecondaryClick(handler, view);
    }
}
