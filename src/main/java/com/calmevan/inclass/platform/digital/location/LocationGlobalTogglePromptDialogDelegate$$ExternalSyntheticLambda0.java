/*
 * Forwards each view click to the static LoginManager$FragmentStartActivityDelegate.cancel,
 * passing the delegate given to the constructor and the clicked view; the parity arithmetic around
 * the call never changes its arguments.
 */
package com.calmevan.inclass.platform.digital.location;

import android.view.View;

import o.LoginManager$FragmentStartActivityDelegate;

public final /* synthetic */ class LocationGlobalTogglePromptDialogDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Parity counters that select the branches in this class.
    private static int counter = 1;
    private static int index;
    public final /* synthetic */ LoginManager$FragmentStartActivityDelegate delegate;

    public /* synthetic */ LocationGlobalTogglePromptDialogDelegate$$ExternalSyntheticLambda0(LoginManager$FragmentStartActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = counter + 49;
        index = i2 % 128;
        int i3 = i2 % 2;
        LoginManager$FragmentStartActivityDelegate.cancel(this.delegate, view);
        // counter starts at 1 and only index is written here, so i4 is always 10, even, and the
        // block below is skipped.
        int i4 = counter + 9;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            Object[] obj = null;
            int length = obj.length;
        }
    }
}
