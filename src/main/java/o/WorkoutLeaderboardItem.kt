/*
 * Presents one Workout as a leaderboard entry under a category title. items exposes the workout as
 * a one-element array, and createView builds a new LeaderboardView. bind casts its argument to
 * LeaderboardView and gives it the workout stored in this item.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.leaderboard.LeaderboardView
import com.raltabex.dto.Workout

class WorkoutLeaderboardItem(
    categoryTitle: String, private val workout: Workout
) : BaseLeaderboardItem(categoryTitle) {
    /**
     * Built once at construction, so each call to items returns this same single-element array.
     */
    private val workoutArray = arrayOf(workout)

    companion object {
        private var slotA = 0
        private var slotB = 1
    }

    protected fun getWorkouts(): Array<Workout> {
        val i = 2 % 2
        val i1 = slotA + 53
        var i2 = i1 % 128
        slotB = i2
        if (i1 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val workouts = workoutArray
        i2 += 107
        slotA = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return workouts
    }

    /**
     * Always returns exactly one element: the workout passed to the constructor.
     */
    override fun items(): Array<out Any> {
        val i = 2 % 2
        val i1 = slotB + 57
        slotA = i1 % 128
        val i2 = i1 % 2
        val workouts = getWorkouts()
        val i3 = slotB + 105
        slotA = i3 % 128
        val i4 = i3 % 2
        return workouts
    }

    /**
     * The argument must be a LeaderboardView, or the cast throws ClassCastException. It receives
     * this item's own workout, not data taken from the argument.
     */
    override fun bind(
        workout: Any
    ) {
        val i = 2 % 2
        val i1 = slotB + 35
        slotA = i1 % 128
        val i2 = i1 % 2
        bindWorkout(workout as LeaderboardView)
        val i3 = slotB + 55
        slotA = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Each call returns a new LeaderboardView with no workout set, and bind must run before it
     * shows anything.
     */
    override fun createView(
        context: Context
    ): View {
        val i = 2 % 2
        val i1 = slotA + 63
        slotB = i1 % 128
        val i2 = i1 % 2
        val createLeaderboardView = createLeaderboardView(
            context
        )
        val i3 = slotA + 17
        slotB = i3 % 128
        if (i3 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return createLeaderboardView
    }

    fun createLeaderboardView(
        context: Context
    ): LeaderboardView {
        val i = 2 % 2
        val view = LeaderboardView(context)
        val i1 = slotA + 25
        slotB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }

    /**
     * Sets the workout stored at construction on the view, so binding the same view again just
     * sets the same workout.
     */
    fun bindWorkout(
        view: LeaderboardView
    ) {
        val i = 2 % 2
        val i1 = slotA + 49
        slotB = i1 % 128
        if (i1 % 2 == 0) {
            view.setWorkout(
                workout
            )
            (null as Any).hashCode()
            throw NullPointerException()
        }
        view.setWorkout(
            workout
        )
        val i2 = slotA + 57
        slotB = i2 % 128
        val i3 = i2 % 2
    }
}
