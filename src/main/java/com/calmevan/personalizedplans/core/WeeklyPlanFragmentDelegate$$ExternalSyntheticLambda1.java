/*
 * Holds one NotificationCenter and, on each click, passes it and the clicked view to
 * NotificationCenter.onPreferencesClicked. Two static counters shared by all instances are updated
 * around that call.
 */
package com.calmevan.personalizedplans.core;

import android.view.View;

import o.NotificationCenter;

public final class WeeklyPlanFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters for the opaque branch predicates in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final NotificationCenter notificationCenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState is only read in this class, so it stays 0: i2 is always 23.
        int i2 = branchState + 23;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        NotificationCenter.onPreferencesClicked(this.notificationCenter, view);
        // For the same reason i4 is always 17, which leaves branchSeed at 17 after every click.
        int i4 = branchState + 17;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 98 / 0;
        }
    }

    public WeeklyPlanFragmentDelegate$$ExternalSyntheticLambda1(NotificationCenter notificationCenter) {
        this.notificationCenter = notificationCenter;
    }
}
