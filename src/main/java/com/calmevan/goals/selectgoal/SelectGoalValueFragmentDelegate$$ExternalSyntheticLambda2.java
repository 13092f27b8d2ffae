/*
 * Click listener holding a hasChangeWifiStatePermission. Each click passes it and the clicked view
 * to the static INotificationSideChannel rather than cancelAll, so it has
 * ExternalSyntheticLambda1's shape but calls elsewhere.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import o.hasChangeWifiStatePermission;

public final class SelectGoalValueFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final hasChangeWifiStatePermission delegate;

    public SelectGoalValueFragmentDelegate$$ExternalSyntheticLambda2(hasChangeWifiStatePermission delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        hasChangeWifiStatePermission.INotificationSideChannel(this.delegate, view);
    }
}
