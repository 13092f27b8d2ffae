/*
 * A view click listener that passes each clicked view, with its delegate, to
 * ProfileFragmentDelegateMobile.dispatchClick. The counters in the companion object are shared by
 * every listener instance.
 */
package com.calmevan.profile.screen

import android.view.View

class DispatchClickListener(val delegate: ProfileFragmentDelegateMobile) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = stepCounter + 25
        parityCounter = i % 128
        // On the first click, i is 25, which is odd, so '(' is chosen and the else branch runs.
        if ((if (i % 2 == 0) '?' else '(') != '(') {
            ProfileFragmentDelegateMobile.dispatchClick(this.delegate, view)
            (null as Any?)!!.hashCode()
        } else {
            ProfileFragmentDelegateMobile.dispatchClick(this.delegate, view)
        }
    }

    companion object {
        // Counters read and advanced on every call
        private var stepCounter = 0
        private var parityCounter = 1
    }
}
