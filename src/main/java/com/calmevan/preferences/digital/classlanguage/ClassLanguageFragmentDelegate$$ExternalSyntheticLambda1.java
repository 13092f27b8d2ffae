/*
 * Forwards a View click to ClassLanguageFragmentDelegate.onLambda1Click, passing the delegate held
 * since construction and the clicked view. Apart from that delegate, the listener keeps only its
 * two static counters.
 */
package com.calmevan.preferences.digital.classlanguage;

import android.view.View;

import common.ClassLanguageFragmentDelegate;

public final class ClassLanguageFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque counters updated on each click; they never change the forwarded call.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * This field is captured by the constructor and handed unchanged to onLambda1Click on each
     * click. It is final, so one listener instance always forwards to the same delegate.
     */
    public final ClassLanguageFragmentDelegate delegate;

    public ClassLanguageFragmentDelegate$$ExternalSyntheticLambda1(ClassLanguageFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = primaryCounter + 27;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        ClassLanguageFragmentDelegate.onLambda1Click(delegate, view);
        int i3 = primaryCounter + 35;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
