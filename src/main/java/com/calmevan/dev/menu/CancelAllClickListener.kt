/*
 * Forwards each click and its view, with the stored action, to DevMenuFragment.runAction.
 */
package com.calmevan.dev.menu

import android.view.View

class CancelAllClickListener(private val action: () -> Unit) : View.OnClickListener {
  override fun onClick(view: View) {
    DevMenuFragment.runAction(action, view)
  }
}
