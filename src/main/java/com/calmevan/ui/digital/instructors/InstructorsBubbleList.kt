/*
 * Linear layout that shows instructor bubbles through an injected delegate. Construction injects
 * the delegate and binds it to a listener wrapping this view, then reads android:textColor from
 * XML. Instructor lists, text color, background color and reset calls go to the delegate.
 */
package com.calmevan.ui.digital.instructors

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import common.BubbleViewListener
import javax.inject.Inject as Injected
import common.Instructor
import common.InstructorsBubbleListDelegate
import common.R
import common.ViewAttributes
import common.ViewInjector

class InstructorsBubbleList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

  @Injected
  internal lateinit var delegate: InstructorsBubbleListDelegate

  init {
    if (!isInEditMode) {
      ViewInjector.inject(this)
      delegate.bind(BubbleViewListener(this))
    }

    // The attribute is still parsed in edit mode, but it is only forwarded when the delegate has
    // been injected.
    ViewAttributes.applyStyledAttributes(
        this,
        attrs,
        R.styleable.InstructorsBubbleList
    ) {
      getColorStateList(
          R.styleable.InstructorsBubbleList_android_textColor
      )?.let {
        if (!isInEditMode) delegate.setTextColor(it)
      }
    }
  }

  fun setInstructors(
    instructors: List<Instructor>,
    listener: View.OnClickListener? = null
  ) {
    delegate.bindBubbles(instructors, listener)
  }

  /**
   * Takes a resource id and wraps the resolved color in a single-state ColorStateList, which is
   * the type the XML attribute path also passes.
   */
  fun setTextColor(color: Int) {
    delegate.setTextColor(
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                color
            )
        )
    )
  }

  fun setBackgroundViewColor(color: Int) {
    // Unlike setTextColor, the value goes through unresolved, so callers pass a color value, not a
    // resource id.
    delegate.setBackgroundColor(color)
  }

  fun reset() {
    delegate.reset()
  }
}
