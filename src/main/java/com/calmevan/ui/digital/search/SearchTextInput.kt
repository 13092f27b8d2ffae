/*
 * Styles a TextInput as a search field from XML attributes: icon, icon tint, hint, hint color and
 * an optional button mode. Button mode is applied after the hint is set, because it copies the
 * hint into the content description. Once button mode is on, the field takes every touch itself.
 */
package com.calmevan.ui.digital.search

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.calmevan.ui.digital.textinput.TextInput
import common.DesignR
import common.R
import shared.ViewAttributes

public class SearchTextInput
  @JvmOverloads
  public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : TextInput(context, attrs, defStyleAttr) {
    // Set once from the button_mode attribute in init and read on every touch to decide whether to
    // intercept it.
    private var buttonMode: Boolean = false

  override val layoutRes: Int
    get() = R.layout.search_text_input

  init {
    ViewAttributes.withStyledAttributes(this, attrs, R.styleable.SearchTextInput) {
      findViewById<ImageView>(R.id.search_icon).apply {
        setImageResource(getResourceId(R.styleable.SearchTextInput_search_icon, R.drawable.ic_search))
        // getResourceId falls back to slate_3 when the attribute is missing or holds a literal
        // color instead of a color resource.
        imageTintList =
          ContextCompat.getColor(
              context,
              getResourceId(R.styleable.SearchTextInput_search_icon_tint, DesignR.color.slate_3),
            ).let { ColorStateList.valueOf(it) }
      }
      findEditText().apply {
        setHintTextColor(
          ContextCompat.getColor(
            context,
            getResourceId(R.styleable.SearchTextInput_search_prompt_color, DesignR.color.slate_1),
          ),
        )
        // Left null, so no hint is shown, when the search_prompt attribute is absent.
        hint = getString(R.styleable.SearchTextInput_search_prompt)
      }
      getBoolean(R.styleable.SearchTextInput_button_mode, false).let { applyButtonMode(it) }
    }
    setTextColor(ContextCompat.getColor(context, DesignR.color.slate_3))
    setErrorEnabled(false)
  }

    private fun findEditText(): EditText = findViewById<EditText>(R.id.text_input_edit_text)

    // In button mode the whole view is announced and receives touches instead of the edit text.
    private fun applyButtonMode(value: Boolean) {
      buttonMode = value
      if (buttonMode) {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        findEditText().importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = findEditText().hint
      }
    }

    // Returning true keeps all touch events from reaching the edit text, so they go to this view's
    // own onTouchEvent instead.
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean =
      if (buttonMode) {
        true
      } else { super.onInterceptTouchEvent(event) }

    override fun setText(text: String) {
      findEditText().setText(text)
      // Moves the cursor past the last character; for example, after setting "cafe" the selection
      // sits at index 4.
      findEditText().setSelection(findEditText().text.length)
    }
  }
