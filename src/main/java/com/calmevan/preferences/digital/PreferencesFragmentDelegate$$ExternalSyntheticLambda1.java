/*
 * Turns a view click into a call to the static PreferencesFragmentDelegate.onClickLambda1, passing
 * the delegate captured at construction and the clicked view.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import delegates.PreferencesFragmentDelegate;

public final /* synthetic */ class PreferencesFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ PreferencesFragmentDelegate f$0;

    public /* synthetic */ PreferencesFragmentDelegate$$ExternalSyntheticLambda1(PreferencesFragmentDelegate delegate) {
        this.f$0 = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Calls onClickLambda1 directly instead of going through the delegate's dispatch method,
        // as the first preferences listener does.
        PreferencesFragmentDelegate.onClickLambda1(this.f$0, view);
    }
}
