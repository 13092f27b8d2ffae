/*
 * Reports whether a view is the recommended-schedule button, which requires both being a Button
 * and carrying that resource id.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

fun View.isRecommendedScheduleButton(): Boolean = hasRecommendedScheduleId()

private fun View.hasRecommendedScheduleId(): Boolean {
    return (this is Button) &&
        (id == R.id.in_progress_program_week_recommended_schedule_button)
}
