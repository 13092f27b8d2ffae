/*
 * Passes each click, with the clicked view, straight to the cancel-click method of the activity
 * fixed at construction.
 */
package com.raltabex.dagger.support;

import android.view.View;

public final class DaggerModalActivityCancelClickListener implements View.OnClickListener {

    public final DaggerModalActivity activity;

    public DaggerModalActivityCancelClickListener(DaggerModalActivity daggerModalActivity) {
        this.activity = daggerModalActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onCancelClick(view);
    }
}
