/*
 * Turns a view click into a call to the static LearnMoreDelegate.onClickLambda0 with the function
 * captured at construction and the clicked view.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import delegates.LearnMoreDelegate;

public final /* synthetic */ class LearnMoreDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Final and set only in the constructor, so the target function cannot change after the
     * listener is attached.
     */
    public final /* synthetic */ Function0 f$0;

    public /* synthetic */ LearnMoreDelegate$$ExternalSyntheticLambda0(Function0 function) {
        this.f$0 = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LearnMoreDelegate.onClickLambda0(this.f$0, view);
    }
}
