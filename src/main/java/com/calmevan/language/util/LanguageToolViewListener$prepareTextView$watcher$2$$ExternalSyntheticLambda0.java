/*
 * Click listener that passes each clicked view, and only that view, to
 * TextViewWatchers$3.triggerParentClickOfLongView; it keeps no instance fields, so one instance
 * can be shared across views and needs no setup.
 */
package com.calmevan.language.util;

import android.view.View;

import shared.TextViewWatchers$3;

public final class LanguageToolViewListener$prepareTextView$watcher$2$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks below.
    private static int branchSeed = 1;
    private static int branchState = 0;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = (branchSeed + 105) % 128;
        branchState = i2;
        boolean z = i2 % 2 != 0;
        TextViewWatchers$3.triggerParentClickOfLongView(view);
        if (z) {
            int i3 = 93 / 0;
        }
        branchState = (branchSeed + 125) % 128;
    }
}
