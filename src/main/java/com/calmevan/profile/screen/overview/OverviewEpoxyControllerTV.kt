/*
 * Builds the TV version of the profile overview as a list of card models and keeps editing turned
 * off. The overview path asks the content for each card's data and adds only the cards that have
 * data. A profile with no workouts instead gets a single message card, whose button forwards
 * clicks to the view model. A private profile shows the base error card. The state manager and UI
 * state are not passed to the superclass constructor; they are exposed through overriding
 * properties instead.
 */
package com.calmevan.profile.screen.overview

import android.view.View
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.Workout
import common.AchievementCardModel
import common.Analytics
import common.CalendarCardModel
import common.CalendarData
import common.DependencyProvider
import common.FeatureFlags
import common.ImageLoader
import javax.inject.Inject
import common.MessageWithButtonModel
import common.ModelController
import common.OverviewDataSource
import common.OverviewDependency
import common.OverviewState
import common.PrivateUserCardData
import common.ProfileUiState
import common.R
import common.RecentWorkoutsCardModel
import common.ResourceProvider
import common.StateManager

class OverviewEpoxyControllerTV @Inject constructor(
    dependencyProvider: DependencyProvider<OverviewDependency>,
    stateManager: StateManager,
    profileUiState: ProfileUiState,
    dataSource: OverviewDataSource,
    resourceProvider: ResourceProvider,
    analytics: Analytics,
    featureFlags: FeatureFlags,
    imageLoader: ImageLoader
) : OverviewEpoxyController(dependencyProvider, dataSource, resourceProvider, analytics, imageLoader, featureFlags) {

    override val isEditEnabled: Boolean = false

    /**
     * Each getter that returns null skips its card. The order of these calls fixes the on-screen
     * order: calendar, workout counts, recent workouts, achievements.
     */
    override fun buildOverviewModels(content: OverviewState.Content) {
        with(content) {
            getCalendar()?.let { addLegacyCalendarCard(it) }
            getWorkoutCounts()?.let { addWorkoutCountsCard(it) }
            getRecentWorkouts()?.let { addRecentWorkoutsCard(it) }
            getAchievements()?.let { addAchievementCard(it) }
        }
    }

    override fun buildOverviewModelsWithNoWorkouts(content: OverviewState.Content) {
        MessageWithButtonModel(
            id = "noWorkouts",
            // Other users' profiles get their own empty-state text.
            titleRes =
                if (!content.getProfileRing().isCurrentUser()) R.string.other_profile_no_workouts
                else R.string.profile_no_workouts,
            buttonRes = R.string.profile_no_workouts_button_label,
            onButtonClickListener = View.OnClickListener {
                viewModel.onNoWorkoutsButtonClicked()
            },
            buttonFocusChangeListener = onMessageWithButtonFocusChangeListener,
            spanCount = profileUiState.getProfileRing().getValue()
        ).addTo(this)
    }

    /**
     * TV shows the generic error card instead of a private-profile card, so cardData is ignored.
     */
    override fun addPrivateUserCard(cardData: PrivateUserCardData) = addErrorCard()

    private fun addLegacyCalendarCard(calendarData: CalendarData) {
        CalendarCardModel("calendarCard", calendarData).addTo(this)
    }

    /**
     * This is declared as a ModelController extension, so addTo(this) targets the receiver
     * controller rather than necessarily this class.
     */
    private fun ModelController.addRecentWorkoutsCard(
        recentWorkoutsList: List<Workout>
    ) {
        RecentWorkoutsCardModel("recentWorkoutsCard", recentWorkoutsList)
            .addTo(this)
    }

    private fun ModelController.addAchievementCard(cardData: List<AchievementTemplate>) {
        AchievementCardModel("achievementCard", cardData)
            .addTo(this)
    }

    /**
     * These overrides expose the constructor arguments to the base class, which does not receive
     * them through its constructor.
     */
    override val stateManager = stateManager
    override val profileUiState = profileUiState
}
