/*
 * Wraps an EnterWorkoutsView as a ViewComponent whose configure step copies the value and change
 * callback onto the view.
 */
package app

import android.content.Context
import com.calmevan.goals.selectgoal.EnterWorkoutsView
import o.ViewComponent

class EnterWorkoutsViewComponent(
  private val value: Int?,
  private val onValueChanged: (Int) -> Unit
) : ViewComponent("enter-workouts-view") {
  /**
   * Only the value is listed in state, not the callback.
   */
  override val state: Array<out Any?> = arrayOf(value)

  override fun newView(context: Context): EnterWorkoutsView = EnterWorkoutsView(context)

  override fun configure(view: EnterWorkoutsView) {
    view.value = value
    view.onValueChanged = onValueChanged
  }
}
