/*
 * Passes each click, with the held fragment and clicked view, to DevMenuFragment.handleClick.
 */
package com.calmevan.dev.menu

import android.view.View

class DevMenuClickListener(private val fragment: DevMenuFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    DevMenuFragment.handleClick(fragment, view)
  }
}
