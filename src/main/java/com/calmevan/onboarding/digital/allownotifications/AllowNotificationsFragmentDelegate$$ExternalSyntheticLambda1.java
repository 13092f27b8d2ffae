/*
 * Turns a View click into a call to AllowNotificationsFragmentDelegate.handleCtaClick.
 */
package com.calmevan.onboarding.digital.allownotifications;

import android.view.View;

import app.AllowNotificationsFragmentDelegate;

public final class AllowNotificationsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    /**
     * Fixed at construction; every click routes to this same delegate.
     */
    public final AllowNotificationsFragmentDelegate delegate;

    public AllowNotificationsFragmentDelegate$$ExternalSyntheticLambda1(AllowNotificationsFragmentDelegate allowNotificationsFragmentDelegate) {
        this.delegate = allowNotificationsFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is forwarded unchanged alongside the delegate.
        AllowNotificationsFragmentDelegate.handleCtaClick(this.delegate, view);
    }
}
