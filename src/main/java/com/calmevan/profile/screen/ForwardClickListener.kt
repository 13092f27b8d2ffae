/*
 * A click listener that forwards each clicked view, with its delegate, to
 * ProfileFragmentDelegateMobile.forwardClick. Its counters live in the companion object and are
 * shared by all instances.
 */
package com.calmevan.profile.screen

import android.view.View

class ForwardClickListener(val delegate: ProfileFragmentDelegateMobile) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = stepCounter + 109
        parityCounter = i % 128
        // On the first click, i is 109, which is odd, so 28 is chosen and the first branch runs.
        if ((if (i % 2 == 0) 88 else 28) != 88) {
            ProfileFragmentDelegateMobile.forwardClick(this.delegate, view)
        } else {
            ProfileFragmentDelegateMobile.forwardClick(this.delegate, view)
            val length = (null as Array<Any>?)!!.size
        }
    }

    companion object {
        // Counters read and advanced on every call
        private var stepCounter = 0
        private var parityCounter = 1
    }
}
