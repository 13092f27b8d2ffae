/*
 * Click listener that captures a hasChangeWifiStatePermission, an index and a
 * SelectGoalOptionView. On each click it passes all three, plus the clicked view, to the static
 * hasChangeWifiStatePermission.cancelAll.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import o.hasChangeWifiStatePermission;

public final class SelectGoalValueFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final hasChangeWifiStatePermission delegate;
    /**
     * Set once at construction, so a listener built for one index reports that same index on every
     * click.
     */
    public final int index;
    public final SelectGoalOptionView optionView;

    public SelectGoalValueFragmentDelegate$$ExternalSyntheticLambda0(hasChangeWifiStatePermission delegate, int index, SelectGoalOptionView optionView) {
        this.delegate = delegate;
        this.index = index;
        this.optionView = optionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        hasChangeWifiStatePermission.cancelAll(this.delegate, this.index, this.optionView, view);
    }
}
