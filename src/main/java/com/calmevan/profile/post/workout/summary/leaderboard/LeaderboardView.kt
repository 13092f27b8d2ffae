/*
 * A view that inflates its leaderboard layout and passes the workout it receives to a presenter
 * attached to it.
 */
package com.calmevan.profile.post.workout.summary.leaderboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.Workout
import javax.inject.Inject as Injected
import shared.LayoutIds
import shared.LeaderboardAttachment
import shared.LeaderboardPresenter
import shared.bind

class LeaderboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: LeaderboardPresenter
        internal set

    init {
        View.inflate(context, LayoutIds.layout.view_workout_details_leaderboard, this)
        // Skipped in the layout editor preview. Otherwise delegate, being lateinit, must be
        // assigned before attach runs, or reading it throws.
        if (!isInEditMode) {
            bind()
            delegate.attach(LeaderboardAttachment(this))
        }
    }

    /**
     * In edit mode delegate is never assigned, so this call would throw.
     */
    fun setWorkout(workout: Workout) {
        delegate.setWorkout(workout)
    }

}
