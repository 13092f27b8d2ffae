/*
 * Custom bubble view that inflates its own layout, receives an injected delegate and binds it to a
 * BubbleViewListener wrapping itself. After that, it forwards the name, color, icon size, style
 * and refresh calls to the delegate. In edit mode there is no injection, so the delegate stays
 * unset.
 */
package com.calmevan.ui.digital.instructors

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import common.BindableInstructorBubbleDelegate
import common.BubbleViewListener
import javax.inject.Inject as Injected
import common.InstructorBubbleDelegate
import common.R
import common.ViewInjector

class InstructorBubble @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  @Injected
  internal lateinit var delegate: InstructorBubbleDelegate

  init {
    inflate(context, R.layout.view_instructor_bubble, this)
    if (!isInEditMode) {
      // This fills the lateinit delegate, which the cast below needs. The injected object must
      // also implement BindableInstructorBubbleDelegate, or the cast throws.
      ViewInjector.inject(this)
      (delegate as BindableInstructorBubbleDelegate).bind(BubbleViewListener(this))
    }
    applyBackground()
  }

  fun setName(name: String) {
    delegate.setName(name)
  }

  fun setBubbleBackgroundColor(color: Int) {
    // Takes a color resource id and resolves it to a color value before the delegate gets it.
    delegate.setBackgroundColor(ContextCompat.getColor(context, color))
  }

  fun setIconSize(value: Int) {
    delegate.setIconSize(value)
  }

  fun setMoreInstructorBubbleStyle(value: Int) {
    delegate.setStyle(value)
  }

  private fun applyBackground() {
    setBackgroundResource(R.drawable.instructor_bubble_background)
  }

  fun clearOutline() {
    outlineProvider = null
  }

  fun refresh() {
    delegate.refresh()
  }
}
