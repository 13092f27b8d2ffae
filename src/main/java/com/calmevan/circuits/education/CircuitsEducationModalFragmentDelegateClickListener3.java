/*
 * Forwards each click on a View to the static EducationActions.onCloseClick. It passes the actions
 * object captured at construction, then the clicked view.
 */
package com.calmevan.circuits.education;

import android.view.View;

import app.EducationActions;

public final class CircuitsEducationModalFragmentDelegateClickListener3 implements View.OnClickListener {

    /**
     * Final, so every click reaches the same actions object.
     */
    public final EducationActions actions;

    public CircuitsEducationModalFragmentDelegateClickListener3(EducationActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        EducationActions.onCloseClick(actions, view);
    }
}
