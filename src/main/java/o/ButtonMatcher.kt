/*
 * Reports whether a view is a button by delegating to its isRecommendedScheduleButton check.
 */
@file:JvmName("ButtonMatcher")

package o

import android.view.View

fun isButton(view: View): Boolean {
  return view.isRecommendedScheduleButton()
}
