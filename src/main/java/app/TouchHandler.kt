/*
 * Forwards pointer input to a MotionEventFilter listener and records in touchState whether the
 * listener has claimed the gesture. When the listener rejects ACTION_DOWN, or a synthetic change
 * arrives, the state becomes NotDispatching and forwarding stops. The state returns to Idle when
 * all changes are consumed on the Final pass, or on cancellation while dispatching.
 */
package app

import android.os.SystemClock
import android.view.MotionEvent
import app.MotionEventFilter.TouchState

class TouchHandler internal constructor(
  private val listener: MotionEventFilter
) : PointerInputNode() {

  private var touchState: TouchState = TouchState.Idle

  override fun onPointerEvent(
    event: PointerInput,
    pass: HitPass,
    bounds: Long
  ) {
    val changes = event.pointers
    val dispatchingPointer = listener.hasPointerDown()
    // A pointer the listener still holds counts as a hit even when no current change is hit or
    // consumed.
    val pointerHit = dispatchingPointer ||
      changes.any { PointerUtils.isHit(it) || PointerUtils.isConsumed(it) }
    if (touchState != TouchState.NotDispatching) {
      if (pass == HitPass.Initial && pointerHit) {
        dispatchPointers(event)
      }
      if (pass == HitPass.Final && !pointerHit) {
        dispatchPointers(event)
      }
    }
    // This is the only reset that runs in NotDispatching, so forwarding resumes only after a fully
    // consumed Final pass.
    if (pass == HitPass.Final && changes.all { PointerUtils.isConsumed(it) }) {
      resetState()
    }
  }

  override fun onCancelPointerInput() {
    if (touchState == TouchState.Dispatching) {
      // Uses the current uptime as the event time.
      PointerDispatcher.post(SystemClock.uptimeMillis()) {
        listener.eventCallback(it)
      }
      resetState()
    }
  }

  override fun shouldInterceptChildren(): Boolean {
    return true
  }

  private fun resetState() {
    touchState = TouchState.Idle
    listener.setPointerActive(false)
  }

  private fun dispatchPointers(event: PointerInput) {
    val changes = event.pointers
    for (index in changes.indices) {
      val change = changes[index]
      if (change.isSynthetic()) {
        // Once a synthetic change arrives, stop dispatching to the listener.
        if (touchState == TouchState.Dispatching) {
          val coordinates = layoutCoordinates() ?: error("layoutCoordinates not set")
          val offset = coordinates.localToRoot(Offset.Zero)
          PointerDispatcher.dispatchChanges(event, offset) {
            listener.eventCallback(it)
          }
        }
        touchState = TouchState.NotDispatching
        return
      }
    }

    val coordinates = layoutCoordinates() ?: error("layoutCoordinates not set")
    val offset = coordinates.localToRoot(Offset.Zero)

    PointerDispatcher.dispatchFinal(event, offset) {
      when (it.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
          // The listener's answer to ACTION_DOWN decides the gesture: true claims it, and false
          // blocks later events until reset.
          touchState = if (listener.eventCallback(it)) {
            TouchState.Dispatching
          } else {
            TouchState.NotDispatching
          }
        }
        else -> {
          listener.eventCallback(it)
        }
      }
    }

    // A claimed gesture has its changes cancelled. The parent is marked touched only when the
    // listener reports no pointer down.
    if (touchState == TouchState.Dispatching) {
      for (index in changes.indices) {
        changes[index].cancel()
      }
      event.parent?.setTouched(!listener.hasPointerDown())
    }
  }
}
