/*
 * Turns a view click into a call to the static PostClassErrorViewDelegate.onClickLambda1 with the
 * function captured at construction; unlike the other error listener, no delegate instance is
 * held.
 */
package com.calmevan.postclass.summary.error;

import android.view.View;

import kotlin.jvm.functions.Function0;

import delegates.PostClassErrorViewDelegate;

public final /* synthetic */ class PostClassErrorViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click on this listener reaches the same function.
     */
    public final /* synthetic */ Function0 f$0;

    public /* synthetic */ PostClassErrorViewDelegate$$ExternalSyntheticLambda1(Function0 function) {
        this.f$0 = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostClassErrorViewDelegate.onClickLambda1(this.f$0, view);
    }
}
