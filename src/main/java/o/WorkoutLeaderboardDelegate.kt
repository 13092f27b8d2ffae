/*
 * Fills a workout details section with the leaderboard rank and the total leaderboard users,
 * formatting both through rankFormatter. Both text views come from delegated properties backed by
 * the delegated view finder.
 */
package o

import android.widget.TextView
import com.raltabex.dto.Workout

internal class WorkoutLeaderboardDelegate @InjectConstructor constructor(
        private val header: HeaderHolder,
        private val rankFormatter: RankFormatter
) : BaseViewDelegate() {

    private val leaderboardRankView: TextView by getDelegatedViewFinder()
        .findView(WorkoutDetailsR.id.leaderboard_rank_text, TextView::class)
    private val leaderboardTotalView: TextView by getDelegatedViewFinder()
        .findView(WorkoutDetailsR.id.leaderboard_total_text, TextView::class)

    override fun onViewsBound(viewBindings: ViewBindings) {
        root.setBackgroundResource(WorkoutDetailsR.drawable.workout_details_divided_background_gray)
    }

    fun bindWorkout(workout: Workout) {
        // A null rank or total is formatted as 0, so missing leaderboard data shows the formatted
        // zero rather than blank text.
        leaderboardRankView.text = rankFormatter.format(workout.leaderboardRank ?: 0)
        leaderboardTotalView.text = rankFormatter.format(workout.totalLeaderboardUsers ?: 0)
    }
}
