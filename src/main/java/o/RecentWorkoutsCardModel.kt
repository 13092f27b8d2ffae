/*
 * Item model that shows a list of workouts in a RecentWorkoutsCardView built from
 * view_recent_workouts_card.
 */
package o

import com.calmevan.profile.screen.overview.recentworkouts.RecentWorkoutsCardView
import com.raltabex.dto.Workout

class RecentWorkoutsCardModel constructor(id: String, private val workouts: List<Workout>) :
    BaseItemModel<RecentWorkoutsCardView>(id) {
  /**
   * Built once, so equalityFields returns the same one-element array on every call.
   */
  private val workoutLists: Array<List<Workout>> = arrayOf(workouts)

  protected override fun layoutId(): Int = ProfileR.layout.view_recent_workouts_card

  override fun bind(view: RecentWorkoutsCardView) {
    view.setWorkouts(this.workouts)
  }

  protected override fun equalityFields(): Array<List<Workout>> = this.workoutLists
}
