/*
 * Shows a row of calendar day cells from an inflated layout and passes each cell a display state
 * by position.
 */
package com.calmevan.homescreen.core.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import o.IntPair
import shared.R

public class GreetingCalendar : LinearLayout {
  private val days: MutableList<GreetingCalendarDay> = mutableListOf()

  public constructor(context: Context) : super(context) {
    populate()
  }

  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    populate()
  }

  public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    populate()
  }

  private fun populate() {
    LayoutInflater.from(context)
      .inflate(R.layout.greeting_calendar, this, true)
    // Only direct children are collected, in layout order, so day views nested inside another
    // group are skipped.
    for (i in 0 until childCount) {
      when (val child = getChildAt(i)) {
        is GreetingCalendarDay -> days += child
      }
    }
  }

  public fun setState(states: List<IntPair>) {
    // There must be at least one state per collected day; extra entries are ignored, and a shorter
    // list fails on lookup.
    days.forEachIndexed { i, day ->
      day.setState(states[i])
    }
  }
}
