/*
 * Forwards a View click on a language filter entry to ClassLanguageFilterItem.onClickEntry with
 * the item captured at construction, then checks the counter's parity.
 */
package com.calmevan.filters.digital;

import android.view.View;

import app.ClassLanguageFilterItem;

public final /* synthetic */ class ClassLanguageFilterDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ ClassLanguageFilterItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 89;
        flowState = step % 128;
        int parity = step % 2;
        // Runs before the parity check, so the entry handler is called on every click.
        ClassLanguageFilterItem.onClickEntry(item, view);
        // With flowCounter at 0, step is 89, which is odd, so parity is 1 and this branch is not
        // taken.
        if (parity == 0) {
            int fault = 57 / 0;
        }
    }

    public /* synthetic */ ClassLanguageFilterDelegate$$ExternalSyntheticLambda0(ClassLanguageFilterItem item) {
        this.item = item;
    }
}
