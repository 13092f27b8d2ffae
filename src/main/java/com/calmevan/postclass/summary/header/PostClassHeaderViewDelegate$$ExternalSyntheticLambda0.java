/*
 * Turns a view click into a call to the static PostClassHeaderViewDelegate.onClickLambda0, passing
 * the function captured at construction and the clicked view.
 */
package com.calmevan.postclass.summary.header;

import android.view.View;

import kotlin.jvm.functions.Function0;

import delegates.PostClassHeaderViewDelegate;

public final /* synthetic */ class PostClassHeaderViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click on this listener reaches the same function.
     */
    public final /* synthetic */ Function0 f$0;

    public /* synthetic */ PostClassHeaderViewDelegate$$ExternalSyntheticLambda0(Function0 function) {
        this.f$0 = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostClassHeaderViewDelegate.onClickLambda0(this.f$0, view);
    }
}
