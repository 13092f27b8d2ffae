/*
 * Displays one calendar day as a label and an icon. Inflation binds both views, XML attributes may
 * then set the label, and setState recolors the label and swaps the icon.
 */
package com.calmevan.homescreen.core.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import o.IntPair
import shared.R
import shared.handleStyledAttributes

public class GreetingCalendarDay : FrameLayout {
  private lateinit var dayText: TextView
  private lateinit var dayIcon: ImageView

  /**
   * This constructor gets no attributes, so the day_text label is never applied.
   */
  public constructor(context: Context) : super(context) {
    inflateViews()
  }

  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    inflateViews()
    attrs?.let { applyAttributes(it) }
  }

  public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    // Must run before applyAttributes, which writes to dayText; reading that lateinit field any
    // earlier would throw.
    inflateViews()
    attrs?.let { applyAttributes(it) }
  }

  private fun inflateViews() {
    LayoutInflater.from(context)
      .inflate(R.layout.greeting_calendar_day, this, true)
    dayText = findViewById(R.id.greeting_cal_day_text)
    dayIcon = findViewById(R.id.greeting_cal_day_icon)
  }

  private fun applyAttributes(attrs: AttributeSet) {
    handleStyledAttributes(attrs, R.styleable.GreetingCalendarDay) {
      dayText.text = getString(R.styleable.GreetingCalendarDay_day_text)
    }
  }

  /**
   * first() is used as a color resource id for the text and second() as a drawable resource id for
   * the icon.
   */
  public fun setState(state: IntPair) {
    dayText.setTextColor(ContextCompat.getColor(context, state.first()))
    dayIcon.setImageResource(state.second())
  }
}
