/*
 * Holds one NotificationCenter and, on each click, passes it and the clicked view to
 * NotificationCenter.onNavInfoClicked, updating two static counters shared by all instances before
 * and after the call.
 */
package com.calmevan.personalizedplans.core;

import android.view.View;

import o.NotificationCenter;

public final class WeeklyPlanFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters for the opaque branch predicates in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final NotificationCenter notificationCenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing in this class writes branchState, so it stays 0. That makes i2 21 and i4 39 on
        // every click, and branchSeed ends at 39.
        int i2 = branchState + 21;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        NotificationCenter.onNavInfoClicked(this.notificationCenter, view);
        int i4 = branchState + 39;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public WeeklyPlanFragmentDelegate$$ExternalSyntheticLambda2(NotificationCenter notificationCenter) {
        this.notificationCenter = notificationCenter;
    }
}
