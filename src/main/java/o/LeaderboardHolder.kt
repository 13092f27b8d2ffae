/*
 * Shows a workout's leaderboard rank and total user count in two text views. bind only restyles
 * the divider, so the text stays unset until showLeaderboard is called with a Workout.
 */
package o

import android.widget.TextView
import com.raltabex.dto.Workout

class LeaderboardHolder @Inject constructor(private val valueSource: ValueSource, private val formatter: IntFormatter) :
    BaseDetailHolder() {

    private val leaderboardRankView: TextView by viewBinder().bind(R.id.leaderboard_rank_text, TextView::class)
    private val leaderboardTotalView: TextView by viewBinder().bind(R.id.leaderboard_total_text, TextView::class)

    override fun bind(binding: DataBinding) {
        dividerView().setBackgroundResource(R.drawable.workout_details_divided_background_gray)
    }

    fun showLeaderboard(workout: Workout) {
        // A null rank or total is formatted as 0 rather than leaving the view blank.
        leaderboardRankView.text = formatter.format(workout.leaderboardRank ?: 0)
        leaderboardTotalView.text = formatter.format(workout.totalLeaderboardUsers ?: 0)
    }
}
