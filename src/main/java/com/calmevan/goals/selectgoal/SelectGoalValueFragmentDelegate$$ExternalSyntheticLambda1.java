/*
 * Click listener holding only a hasChangeWifiStatePermission. Each click passes it and the clicked
 * view to the two-argument static cancelAll, unlike the four-argument call in
 * ExternalSyntheticLambda0.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import o.hasChangeWifiStatePermission;

public final class SelectGoalValueFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final hasChangeWifiStatePermission delegate;

    public SelectGoalValueFragmentDelegate$$ExternalSyntheticLambda1(hasChangeWifiStatePermission delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        hasChangeWifiStatePermission.cancelAll(this.delegate, view);
    }
}
