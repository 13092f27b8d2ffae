/*
 * A click listener that hands each click, with its delegate, to
 * ProfileFragmentDelegateMobile.relayClick. The counters in the companion object are shared across
 * instances.
 */
package com.calmevan.profile.screen

import android.view.View

class RelayClickListener(val delegate: ProfileFragmentDelegateMobile) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = stepCounter + 13
        parityCounter = i % 128
        ProfileFragmentDelegateMobile.relayClick(this.delegate, view)
        // stepCounter is never assigned in this class, so it stays 0. As a result i2 is 53 on
        // every click, and '7' is chosen.
        val i2 = stepCounter + 53
        parityCounter = i2 % 128
        if ((if (i2 % 2 == 0) '.' else '7') != '7') {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        // Counters read and advanced on every call
        private var stepCounter = 0
        private var parityCounter = 1
    }
}
