/*
 * Wraps a Kotlin Function0 as a click listener: each click hands the stored function and the
 * clicked view to SharePhotoContent$Companion.SuppressLint.
 */
package com.calmevan.membership.gating.amazon;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.SharePhotoContent$Companion;

public final /* synthetic */ class ManageAmazonSheetFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Parity counters that select the branches in this class.
    private static int counter;
    private static int index = 1;
    public final /* synthetic */ Function0 value;

    public /* synthetic */ ManageAmazonSheetFragmentDelegateMobile$$ExternalSyntheticLambda0(Function0 value) {
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Neither remainder is read; the first click, from index 1, sets counter to 102 and then
        // index to 39 (167 mod 128).
        int i2 = index + 101;
        counter = i2 % 128;
        int i3 = i2 % 2;
        SharePhotoContent$Companion.SuppressLint(this.value, view);
        int i4 = counter + 65;
        index = i4 % 128;
        int i5 = i4 % 2;
    }
}
