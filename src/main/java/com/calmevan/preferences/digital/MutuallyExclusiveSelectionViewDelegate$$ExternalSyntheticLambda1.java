/*
 * Turns a view click into a call to the static
 * MutuallyExclusiveSelectionViewDelegate.onClickLambda1, passing the delegate instance captured at
 * construction together with the clicked view.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import delegates.MutuallyExclusiveSelectionViewDelegate;

public final /* synthetic */ class MutuallyExclusiveSelectionViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ MutuallyExclusiveSelectionViewDelegate f$0;

    public /* synthetic */ MutuallyExclusiveSelectionViewDelegate$$ExternalSyntheticLambda1(MutuallyExclusiveSelectionViewDelegate delegate) {
        this.f$0 = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This listener differs from the other selection listener only in calling onClickLambda1
        // instead of onClickLambda0.
        MutuallyExclusiveSelectionViewDelegate.onClickLambda1(this.f$0, view);
    }
}
