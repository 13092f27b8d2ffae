/*
 * Click listener that hands each clicked view to TextViewWatchers$2.triggerParentClickOfView and
 * nothing else; with no instance fields, one instance can be attached to any number of views.
 */
package com.calmevan.language.util;

import android.view.View;

import shared.TextViewWatchers$2;

public final class LanguageToolViewListener$prepareTextView$watcher$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks below.
    private static int branchState = 0;
    private static int branchSeed = 1;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = (branchSeed + 43) % 128;
        branchState = i2;
        TextViewWatchers$2.triggerParentClickOfView(view);
        branchState = (branchSeed + 49) % 128;
    }
}
