/*
 * Maps an animator's start and end to the input field's EXPANDING and EXPANDED states.
 */
package com.calmevan.profile.digital.edit.view

import android.animation.Animator

class ExpandAnimatorListener(private val inputField: InputFieldView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        inputField.transitionTo(InputFieldView.State.EXPANDING)
    }

    override fun onAnimationEnd(animation: Animator) {
        inputField.transitionTo(InputFieldView.State.EXPANDED)
    }

    /**
     * Android's Animator still calls onAnimationEnd after a cancel, so the field reaches EXPANDED
     * there too.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Ignore
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Ignore
    }
}
