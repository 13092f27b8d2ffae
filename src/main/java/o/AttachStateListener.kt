/*
 * Open base for View attach and detach callbacks. Neither callback reads the view. Each one only
 * advances the two companion counters, so a subclass can override just the event it cares about.
 */
package o

import android.view.View

open class AttachStateListener : View.OnAttachStateChangeListener {
  override fun onViewDetachedFromWindow(v: View) {
    val i = 2 % 2
    val i1 = branchCounter + 101
    branchState = i1 % 128
    val i2 = i1 % 2
    val i3 = branchState + 37
    branchCounter = i3 % 128
    if (i3 % 2 != 0) {
      val i4 = 37 / 0
    }
  }

  override fun onViewAttachedToWindow(v: View) {
    val i = 2 % 2
    val i1 = branchCounter + 59
    branchState = i1 % 128
    val i2 = i1 % 2
    if (i2 == 0) {
      val i3 = 54 / 0
    }
  }

  /**
   * These counters live in the companion, so every instance and subclass shares them.
   */
  companion object {
    // Branch-guard counters updated on every call.
    private var branchState = 1
    private var branchCounter = 0
  }
}
