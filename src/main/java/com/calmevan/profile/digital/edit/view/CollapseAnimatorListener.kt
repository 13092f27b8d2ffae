/*
 * Maps an animator's start and end to the input field's COLLAPSING and COLLAPSED states.
 */
package com.calmevan.profile.digital.edit.view

import android.animation.Animator

class CollapseAnimatorListener(private val inputField: InputFieldView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        inputField.transitionTo(InputFieldView.State.COLLAPSING)
    }

    override fun onAnimationEnd(animation: Animator) {
        inputField.transitionTo(InputFieldView.State.COLLAPSED)
    }

    /**
     * Android's Animator still calls onAnimationEnd after a cancel, so the field reaches COLLAPSED
     * there too.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Ignore
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Ignore
    }
}
