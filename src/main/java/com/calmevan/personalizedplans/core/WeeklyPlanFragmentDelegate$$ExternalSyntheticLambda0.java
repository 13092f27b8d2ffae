/*
 * Holds one NotificationCenter and, on each click, passes it and the clicked view to
 * NotificationCenter.onNavBackClicked. Two static counters, shared by every instance of this
 * class, are stepped before and after the call.
 */
package com.calmevan.personalizedplans.core;

import android.view.View;

import o.NotificationCenter;

public final class WeeklyPlanFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch predicates in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * Receiver for onNavBackClicked, set once by the constructor.
     */
    public final NotificationCenter notificationCenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // On the first click branchSeed is 1, so i2 is 38 and branchState becomes 38; since 38 is
        // even, the else path makes the call.
        int i2 = branchSeed + 37;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            NotificationCenter.onNavBackClicked(this.notificationCenter, view);
            int i3 = 5 / 0;
        } else {
            NotificationCenter.onNavBackClicked(this.notificationCenter, view);
        }
        int i4 = branchState + 1;
        // Taking the value mod 128 keeps branchSeed between 0 and 127.
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public WeeklyPlanFragmentDelegate$$ExternalSyntheticLambda0(NotificationCenter notificationCenter) {
        this.notificationCenter = notificationCenter;
    }
}
