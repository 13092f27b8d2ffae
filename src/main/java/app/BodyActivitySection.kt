/*
 * Provides a list section whose view is a BodyActivity. createView builds a fresh one, and bind
 * casts the given item to BodyActivity and hands it the accelerometer data held since
 * construction.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.profile.post.workout.summary.bodyactivity.BodyActivity

class BodyActivitySection(private val bodyActivityData: List<AccelerometerDataMesg>) :
  ViewSection(bodyActivityViewType) {
  /**
   * The cast throws ClassCastException when the item is not a BodyActivity, so only views from
   * createView should reach bind.
   */
  override fun bind(item: Any) {
    bindBodyActivity(item as BodyActivity)
  }

  override fun createView(context: Context): View {
    return createBodyActivity(context)
  }

  fun createBodyActivity(context: Context): BodyActivity {
    return BodyActivity(context)
  }

  fun bindBodyActivity(bodyActivity: BodyActivity) {
    super.bind(bodyActivity)
    bodyActivity.setBodyActivityData(bodyActivityData)
  }

  companion object {
    const val bodyActivityViewType = "body_activity"
  }
}
