/*
 * Turns an inflated edit text into a whole-number input. Text the user types is parsed to an Int
 * and passed to onValueChanged. Text set through value is applied without a report: the
 * isUserInput flag is cleared first, and the text watcher skips that one change and sets the flag
 * back.
 */
package com.calmevan.goals.selectgoal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import shared.R
import app.setLayoutWidth

class EnterWorkoutsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  // Cleared while the text is set in code, so that change is not reported.
  private var isUserInput = false

  /**
   * Gets null when the text is empty or is not a whole number, so "12a" gives null.
   */
  var onValueChanged: (value: Int?) -> Unit = {}
  private val editText: AppCompatEditText by lazy {
    findViewById<AppCompatEditText>(R.id.enter_workouts_edit_text)
  }

  var value: Int?
    get() = editText.text.toString().toIntOrNull()
    set(newValue) {
      val newString = newValue?.toString()
      // Strings are compared, so setting 5 still rewrites the text "05" as "5", while equal text
      // is left as it is.
      if (newString != editText.text?.toString()) {
        isUserInput = false
        editText.setText(newValue?.toString().orEmpty())
      }
    }

  init {
    isUserInput = true
    // Inflation must come before the watcher is added, because editText is looked up lazily among
    // the inflated children.
    FrameLayout.inflate(context, R.layout.enter_workouts_view, this)
    editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        if (isUserInput) {
          onValueChanged(value)
        } else {
          isUserInput = true
        }
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
    editText.background = ResourcesCompat.getDrawable(
      context.resources,
      R.drawable.enter_workouts_view_background,
      null
    )
    setLayoutWidth(resources.getDimensionPixelSize(R.dimen.manage_goal_content_width))
  }
}
