/*
 * Custom FrameLayout that inflates the body activity layout, binds its injected delegate to the
 * inflated views, and passes accelerometer samples to that delegate.
 */
package com.calmevan.workout.details.components.bodyactivity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.AccelerometerData
import common.Binder
import common.BodyActivityDelegate
import javax.inject.Inject
import common.R
import common.ViewContainer
import app.inject

class BodyActivity @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(
  context,
  attrs,
  defStyleAttr
) {

  /**
   * Stays unset in edit mode, so any read in a layout preview throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var delegate: BodyActivityDelegate
    internal set

  init {
    View.inflate(this.context, R.layout.body_activity, this)
    // Skip injection and binding in the layout editor preview.
    if (!isInEditMode) {
      // This has to run before the bind below, because the bind reads delegate, and the delegate's
      // runtime type must also implement Binder for the cast to succeed.
      inject()
      (delegate as Binder).bind(ViewContainer(this))
    }
  }

  fun setBodyActivityData(data: List<AccelerometerData>) {
    // The list goes to the delegate unchanged; nothing here copies or filters it.
    delegate.setData(data)
  }
}
