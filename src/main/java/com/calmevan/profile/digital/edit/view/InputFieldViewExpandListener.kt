/*
 * Tracks an expand animation in an InputFieldView's collapsableViewState: EXPANDING when it
 * starts, EXPANDED when it ends.
 */
package com.calmevan.profile.digital.edit.view

import android.animation.Animator

class InputFieldViewExpandListener(private val inputFieldView: InputFieldView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animator: Animator) {
        inputFieldView.collapsableViewState = InputFieldView.CollapseState.EXPANDED
    }

    /**
     * Android's Animator follows a cancel with onAnimationEnd, so a cancelled expand still ends as
     * EXPANDED.
     */
    override fun onAnimationCancel(animator: Animator) {
        // no-op
    }

    override fun onAnimationStart(animator: Animator) {
        inputFieldView.collapsableViewState = InputFieldView.CollapseState.EXPANDING
    }
}
