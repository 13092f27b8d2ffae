/*
 * Forwards each click on a View to the static EducationActions.onDismissClick. It passes the
 * actions object captured at construction, then the clicked view.
 */
package com.calmevan.circuits.education;

import android.view.View;

import app.EducationActions;

public final class CircuitsEducationModalFragmentDelegateClickListener0 implements View.OnClickListener {

    /**
     * Final, so every click reaches the same actions object.
     */
    public final EducationActions actions;

    public CircuitsEducationModalFragmentDelegateClickListener0(EducationActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        EducationActions.onDismissClick(actions, view);
    }
}
