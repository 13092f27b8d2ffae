/*
 * Wraps a lambda as a click listener that forwards clicks to DevMenuFragment.runClickAction.
 */
package com.calmevan.dev.menu

import android.view.View

class ClickActionListener(val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = DevMenuFragment.runClickAction(action, view)
}
