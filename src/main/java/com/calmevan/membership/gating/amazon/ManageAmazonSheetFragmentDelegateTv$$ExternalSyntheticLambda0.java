/*
 * Wraps a Kotlin Function0 as a click listener whose clicks go, with the clicked view, to
 * ShareStoryContent.INotificationSideChannel.
 */
package com.calmevan.membership.gating.amazon;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ShareStoryContent;

public final /* synthetic */ class ManageAmazonSheetFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Parity counters that select the branches in this class.
    private static int index = 1;
    private static int counter;
    public final /* synthetic */ Function0 function;

    public /* synthetic */ ManageAmazonSheetFragmentDelegateTv$$ExternalSyntheticLambda0(Function0 function) {
        this.function = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both remainders go unused; on the first click counter is 0, so index becomes 19 and
        // counter then 58, and the call runs the same either way.
        int i2 = counter + 19;
        index = i2 % 128;
        int i3 = i2 % 2;
        ShareStoryContent.INotificationSideChannel(this.function, view);
        int i4 = index + 39;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
