/*
 * Turns a view click into a call to the static PostClassErrorViewDelegate.onClickLambda0,
 * forwarding the function and delegate captured when this listener was built.
 */
package com.calmevan.postclass.summary.error;

import android.view.View;

import kotlin.jvm.functions.Function0;

import delegates.PostClassErrorViewDelegate;

public final /* synthetic */ class PostClassErrorViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ PostClassErrorViewDelegate f$0;
    public final /* synthetic */ Function0 f$1;

    public /* synthetic */ PostClassErrorViewDelegate$$ExternalSyntheticLambda0(Function0 function, PostClassErrorViewDelegate delegate) {
        this.f$1 = function;
        this.f$0 = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments go in constructor order, function first and delegate second, even though the
        // fields holding them are named f$1 and f$0.
        PostClassErrorViewDelegate.onClickLambda0(this.f$1, this.f$0, view);
    }
}
