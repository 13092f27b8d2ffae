/*
 * Forwards each click on a View to the static EducationActions.onLearnMoreClick. It passes the
 * actions object captured at construction, then the clicked view.
 */
package com.calmevan.circuits.education;

import android.view.View;

import app.EducationActions;

public final class CircuitsEducationModalFragmentDelegateClickListener1 implements View.OnClickListener {

    /**
     * Final, so every click reaches the same actions object.
     */
    public final EducationActions actions;

    public CircuitsEducationModalFragmentDelegateClickListener1(EducationActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        EducationActions.onLearnMoreClick(actions, view);
    }
}
