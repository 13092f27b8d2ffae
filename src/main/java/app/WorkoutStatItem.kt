/*
 * Binds one StatSummary into a WorkoutStatItemView, keyed by the stat's slug.
 */
package app

import com.calmevan.profile.post.workout.summary.stats.WorkoutStatItemView
import com.raltabex.dto.StatSummary

class WorkoutStatItem(private val stat: StatSummary) :
    ViewItem<WorkoutStatItemView>(stat.slug) {

    /**
     * Wraps the single stat once, so contents returns the same one-element array on every call.
     */
    protected val stats: Array<StatSummary> = arrayOf(stat)

    override fun layoutRes(): Int {
        return ProfileRes.layout.view_workout_stat_item
    }

    override fun bind(view: WorkoutStatItemView) {
        view.setStat(stat)
    }

    override fun contents(): Array<StatSummary> {
        return stats
    }
}
