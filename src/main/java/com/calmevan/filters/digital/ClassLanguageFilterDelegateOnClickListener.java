/*
 * Forwards each click to ClassLanguageAction.onLanguageClick with the held location action and the
 * clicked view.
 */
package com.calmevan.filters.digital;

import android.view.View;

import shared.ClassLanguageAction;

public final class ClassLanguageFilterDelegateOnClickListener implements View.OnClickListener {
    // Guard state, advanced on every click.
    private static int shadowState = 1;
    private static int state;
    public final ClassLanguageAction location;

    public ClassLanguageFilterDelegateOnClickListener(ClassLanguageAction location) {
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        int step = state + 103;
        shadowState = step % 128;
        ClassLanguageAction.onLanguageClick(this.location, view);
        // state is never written here, so both steps derive from 0 and each click leaves
        // shadowState at 75.
        int secondStep = state + 75;
        shadowState = secondStep % 128;
    }
}
