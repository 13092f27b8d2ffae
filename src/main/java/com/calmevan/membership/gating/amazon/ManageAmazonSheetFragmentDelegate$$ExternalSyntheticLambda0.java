/*
 * Forwards each click to ManageAmazonSheetFragmentDelegate.invokeOnClick along with the Function0
 * captured at construction, so the delegate can run that callback for the clicked view.
 */
package com.calmevan.membership.gating.amazon;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.ManageAmazonSheetFragmentDelegate;

public final /* synthetic */ class ManageAmazonSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int previous = 1;
    private static int index;
    public final /* synthetic */ Function0 f$0;

    public /* synthetic */ ManageAmazonSheetFragmentDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.f$0 = function0;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        // previous is never reassigned from 1, so i is always 110. That value is even, which makes
        // z true and selects the first branch.
        int i = previous + 109;
        index = i % 128;
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            ManageAmazonSheetFragmentDelegate.invokeOnClick(this.f$0, view);
        } else {
            // The throwing branch is unreachable with the counter values used here.
            ManageAmazonSheetFragmentDelegate.invokeOnClick(this.f$0, view);
            int i2 = 51 / 0;
        }
        // With previous still 1, this sets index to 70 after every click.
        int i3 = previous + 69;
        index = i3 % 128;
        int i4 = i3 % 2;
    }
}
