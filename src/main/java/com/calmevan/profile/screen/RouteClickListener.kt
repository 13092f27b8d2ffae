/*
 * A click listener that routes each click, with its delegate, to
 * ProfileFragmentDelegateMobile.routeClick. Its companion counters start at 1 and 0 and are shared
 * by all instances.
 */
package com.calmevan.profile.screen

import android.view.View

class RouteClickListener(val delegate: ProfileFragmentDelegateMobile) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = stepCounter + 81
        parityCounter = i % 128
        val i2 = i % 2
        ProfileFragmentDelegateMobile.routeClick(this.delegate, view)
        // On the first click, parityCounter becomes 82, so i3 is 191 and stepCounter becomes 63.
        // Because 191 is odd, '!' is chosen.
        val i3 = parityCounter + 109
        stepCounter = i3 % 128
        if ((if (i3 % 2 == 0) '\b' else '!') != '!') {
            val i4 = 16 / 0
        }
    }

    companion object {
        // Counters read and advanced on every call
        private var stepCounter = 1
        private var parityCounter = 0
    }
}
