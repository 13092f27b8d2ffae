@file:JvmName("ButtonMatcher")

package o

import android.view.View
import com.calmevan.ui.digital.button.Button

/**
 * True only for a Button whose id is the recommended-schedule button; any other Button gives
 * false.
 */
fun isButton(view: View): Boolean {
  return view.isRecommendedScheduleButton()
}

private fun View.isRecommendedScheduleButton(): Boolean {
  return this is Button && id == R.id.in_progress_program_week_recommended_schedule_button
}
