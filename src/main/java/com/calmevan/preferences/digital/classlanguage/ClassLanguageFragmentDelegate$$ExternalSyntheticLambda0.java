/*
 * Adapts a View click into a static call, passing the stored ClassLanguageFragmentDelegate and the
 * clicked view to ClassLanguageFragmentDelegate.onLambda0Click on each click.
 */
package com.calmevan.preferences.digital.classlanguage;

import android.view.View;

import common.ClassLanguageFragmentDelegate;

public final class ClassLanguageFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque counters updated on each click; they never change the forwarded call.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * This field is set once by the constructor and passed unchanged on every click. No null check
     * is made, so a null here reaches onLambda0Click as it is.
     */
    public final ClassLanguageFragmentDelegate delegate;

    public ClassLanguageFragmentDelegate$$ExternalSyntheticLambda0(ClassLanguageFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = secondaryCounter + 119;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        ClassLanguageFragmentDelegate.onLambda0Click(delegate, view);
        int i3 = secondaryCounter + 65;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
