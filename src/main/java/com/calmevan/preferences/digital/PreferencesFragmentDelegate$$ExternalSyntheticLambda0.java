package com.calmevan.preferences.digital;

import android.view.View;

import delegates.PreferencesFragmentDelegate;

public final /* synthetic */ class PreferencesFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ PreferencesFragmentDelegate f$0;

    public /* synthetic */ PreferencesFragmentDelegate$$ExternalSyntheticLambda0(PreferencesFragmentDelegate delegate) {
        this.f$0 = delegate;
    }

    /**
     * Calls no named handler; the clock argument is cast to int, keeping only its low 32 bits, so
     * it can wrap negative.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Routed through the delegate's dispatcher with the delegate and view as arguments.
        PreferencesFragmentDelegate.dispatch(new Object[]{this.f$0, view}, -132444588, 132444588,
                (int) System.currentTimeMillis());
    }
}
