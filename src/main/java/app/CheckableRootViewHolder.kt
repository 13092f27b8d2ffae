/*
 * Checked state is stored as the root view's activated flag, so setting, reading and toggling all
 * go through isActivated.
 */
package app

import android.widget.Checkable

class CheckableRootViewHolder @Injectable constructor() : RootViewHolder(), Checkable {

  override fun setChecked(checked: Boolean) {
    root.isActivated = checked
  }

  override fun isChecked(): Boolean {
    return root.isActivated
  }

  override fun toggle() {
    root.isActivated = !root.isActivated
  }
}
