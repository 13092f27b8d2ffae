/*
 * Reports a view's bounds to a callback once the view has a non-empty area. It checks the current
 * bounds immediately and again on each layout pass, and it detaches the layout listener handle
 * when the callback is delivered.
 */
@file:JvmName("ViewVisibility")

package util

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Ref

fun <T : View> T.observeVisibility(
  requireHeight: Boolean = true,
  requireWidth: Boolean = true,
  visibilityListener: (view: T, visibleBound: Rect) -> Unit
) {
  // The holder lets the runnable reach the handle, which is only assigned after
  // attachLayoutListener returns.
  val handle = Ref.ObjectRef<LayoutListenerHandle>()

  val notifyRunnable = Runnable { notifyVisibility(handle, visibilityListener, this) }

  // Removing before posting collapses several layouts in one frame into a single notification.
  val scheduleNotify = {
    removeCallbacks(notifyRunnable)
    post(notifyRunnable)
  }

  handle.element = this.attachLayoutListener { _, _, _, visibleRectOnLayout ->
    if (!hasVisibleArea(requireHeight, requireWidth, visibleRectOnLayout)) {
      return@attachLayoutListener
    }
    scheduleNotify()
  }

  val initialRect = viewBounds<T>()
  if (hasVisibleArea(requireHeight, requireWidth, initialRect)) {
    scheduleNotify()
  }
}

fun <T : View> T.viewBounds(): Rect {
  return Rect(this.left, this.top, this.right, this.bottom)
}


private fun <T : View> notifyVisibility(ref: Ref.ObjectRef<LayoutListenerHandle>, visibilityListener: (view: T, visibleBound: Rect) -> Unit, it: T) {
  val listenerHandle = ref.element
      ?: throw UninitializedPropertyAccessException("handle has not been initialized")
  listenerHandle.detach()
  visibilityListener(it, it.viewBounds())
}

private fun hasVisibleArea(
  requireHeight: Boolean,
  requireWidth: Boolean,
  rect: Rect
): Boolean {
  // A false flag drops the check for that dimension, so with requireHeight false a rect of zero
  // height is accepted.
  return ((!requireHeight || rect.height() > 0)
      && (!requireWidth || rect.width() > 0))
}
