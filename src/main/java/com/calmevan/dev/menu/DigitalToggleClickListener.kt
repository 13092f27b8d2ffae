/*
 * Forwards each click, with its owning fragment, to DevMenuFragment.handleDigitalToggleClick.
 */
package com.calmevan.dev.menu

import android.view.View

class DigitalToggleClickListener(val fragment: DevMenuFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        DevMenuFragment.handleDigitalToggleClick(fragment, view)
    }
}
