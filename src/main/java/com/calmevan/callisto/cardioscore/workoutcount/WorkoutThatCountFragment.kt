/*
 * Shows the workouts-that-count screen in a dialog, wiring its close action to dismiss and its
 * viewed effect to an analytics event.
 */
package com.calmevan.callisto.cardioscore.workoutcount

import androidx.compose.runtime.Composable
import shared.BaseDialogFragment
import shared.CardioScoreAnalytics
import javax.inject.Inject
import shared.WorkoutCountViewedEvent

/**
 * Dialog that shows which workouts count for CardioScore
 */
class WorkoutThatCountFragment : BaseDialogFragment() {

    @Inject
    lateinit var cardioScoreAnalyticsManager: CardioScoreAnalytics

    override val composeView = @Composable {
        // The analytics field is read only when the effect runs, so injection must come first.
        WorkoutThatCountScreen(
            dismissAction = { dismiss() },
            trackViewedEffect = { cardioScoreAnalyticsManager.analytics.trackEvent(WorkoutCountViewedEvent()) }
        )
    }

    companion object
}
