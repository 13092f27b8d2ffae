/*
 * Turns a click on a fitness discipline item view into a call to the static
 * FitnessDisciplineClickHandler.handleClick, passing the handler captured at construction and the
 * clicked view. The static counters seed and state are shared by every instance of this listener
 * rather than kept per item.
 */
package com.calmevan.justworkout.platform.digital.disciplines;

import android.view.View;

import app.FitnessDisciplineClickHandler;

public final class FitnessDisciplineSelectableItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    /**
     * Set once in the constructor and sent unchanged as the first argument of every forwarded
     * click.
     */
    public final FitnessDisciplineClickHandler handler;
    private static int seed = 1;

    public FitnessDisciplineSelectableItemEpoxyModel$$ExternalSyntheticLambda0(FitnessDisciplineClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // seed is never written in this class, so it stays 1: this stores 116 in state, and the
        // later sum is 66, whose even parity leaves the following if body unrun.
        int i = seed + 115;
        state = i % 128;
        FitnessDisciplineClickHandler.handleClick(this.handler, view);
        int i2 = seed + 65;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
