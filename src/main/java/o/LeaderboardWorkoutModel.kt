/*
 * Adapts a single Workout into a list item that creates a LeaderboardView and binds the workout to
 * it. The name goes to the ViewItem superclass. The workout given to the constructor is both the
 * sole element of items and the value bind passes to the view. The companion counters are shared
 * by all instances.
 */
package o

import android.content.Context
import com.calmevan.profile.post.workout.summary.leaderboard.LeaderboardView
import com.raltabex.dto.Workout

class LeaderboardWorkoutModel(
    name: String,
    private val workout: Workout,
) : ViewItem<LeaderboardView, Workout>(name) {
    companion object {
        // Call counters; certain parities deliberately raise a runtime exception.
        private var stateA = 1
        private var stateB: Int = 0
    }

    /**
     * Built once at construction, so the array holds exactly the constructor's workout and nothing
     * else.
     */
    override val items: Array<Workout> = arrayOf(workout)
        get() {
            val i = stateB + 95
            stateA = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return field
        }

    /**
     * Returns a fresh, unbound view; bind supplies the workout afterwards.
     */
    override fun createView(context: Context): LeaderboardView {
        val view = LeaderboardView(context)
        val i = stateB + 113
        stateA = i % 128
        if (i % 2 == 0) {
            70 / 0
        }
        return view
    }

    /**
     * Sets the same stored workout on whichever view is passed in, so one view can be rebound to
     * different items.
     */
    override fun bind(leaderboardView: LeaderboardView) {
        val i = stateB + 89
        stateA = i % 128
        if (i % 2 != 0) {
            leaderboardView.setWorkout(this.workout)
        } else {
            leaderboardView.setWorkout(this.workout)
            48 / 0
        }
        val i2 = stateA + 35
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
