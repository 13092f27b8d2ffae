/*
 * Turns a view click into a call to the static
 * MutuallyExclusiveSelectionViewDelegate.onClickLambda0, passing the delegate instance captured at
 * construction together with the clicked view; no function is captured.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import delegates.MutuallyExclusiveSelectionViewDelegate;

public final /* synthetic */ class MutuallyExclusiveSelectionViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Final, so the listener stays bound to one delegate for its whole lifetime.
     */
    public final /* synthetic */ MutuallyExclusiveSelectionViewDelegate f$0;

    public /* synthetic */ MutuallyExclusiveSelectionViewDelegate$$ExternalSyntheticLambda0(MutuallyExclusiveSelectionViewDelegate delegate) {
        this.f$0 = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MutuallyExclusiveSelectionViewDelegate.onClickLambda0(this.f$0, view);
    }
}
