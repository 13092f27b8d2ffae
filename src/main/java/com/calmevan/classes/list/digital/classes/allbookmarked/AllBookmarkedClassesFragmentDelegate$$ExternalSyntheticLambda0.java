/*
 * Click listener that passes the isEncodedCacheEnabled given to its constructor, plus the clicked
 * view, to the static isEncodedCacheEnabled.SuppressLint, and updates a class-wide counter on each
 * click.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked;

import android.view.View;

import o.isEncodedCacheEnabled;

public final /* synthetic */ class AllBookmarkedClassesFragmentDelegate$$ExternalSyntheticLambda0
implements View.OnClickListener {
    private static int sequence;
    private static int index = 1;
    public final /* synthetic */ isEncodedCacheEnabled f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        // sequence is never assigned in this class, so step is always 125, index becomes 125 and
        // the odd step selects the else branch.
        int step = sequence + 125;
        index = step % 128;
        if (step % 2 == 0) {
            isEncodedCacheEnabled.SuppressLint(this.f$0, view);
            int unused = 92 / 0;
        } else {
            isEncodedCacheEnabled.SuppressLint(this.f$0, view);
        }
        int next = sequence + 55;
        index = next % 128;
        int parity = next % 2;
    }

    public /* synthetic */ AllBookmarkedClassesFragmentDelegate$$ExternalSyntheticLambda0(isEncodedCacheEnabled delegate) {
        this.f$0 = delegate;
    }
}
