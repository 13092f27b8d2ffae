/*
 * Passes each click, with the clicked view, straight to the background-click method of the
 * activity fixed at construction; the listener does nothing else.
 */
package com.raltabex.dagger.support;

import android.view.View;

public final class DaggerModalActivityValueClickListener implements View.OnClickListener {

    public final DaggerModalActivity activity;

    public DaggerModalActivityValueClickListener(DaggerModalActivity daggerModalActivity) {
        this.activity = daggerModalActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackgroundClick(view);
    }
}
