/*
 * Routes a view click to the static PostClassHeaderViewDelegate.onClickLambda1, passing the
 * function captured at construction and the clicked view.
 */
package com.calmevan.postclass.summary.header;

import android.view.View;

import kotlin.jvm.functions.Function0;

import delegates.PostClassHeaderViewDelegate;

public final /* synthetic */ class PostClassHeaderViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ Function0 f$0;

    public /* synthetic */ PostClassHeaderViewDelegate$$ExternalSyntheticLambda1(Function0 function) {
        this.f$0 = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The call is static, so this listener keeps no header delegate instance, only the
        // captured function.
        PostClassHeaderViewDelegate.onClickLambda1(this.f$0, view);
    }
}
