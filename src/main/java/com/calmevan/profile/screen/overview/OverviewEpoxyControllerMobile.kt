/*
 * Turns one OverviewData snapshot into an ordered list of profile cards. Each card model is added
 * to this controller. The two build methods add the same sequence, except that the no-workouts
 * variant leaves out the stats and guest pass cards. Optional sections are added only when their
 * data is non-null. Card callbacks route back to the view model or to profileNavigator, and
 * isEditEnabled controls editing in both the user card and the privacy card.
 */
package com.calmevan.profile.screen.overview

import android.view.View
import com.calmevan.profile.screen.ProfileParameter
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.Relationship
import o.AchievementCardModel
import o.ActiveGoalCardModel
import o.CalendarCardModel
import o.CalendarData
import o.EventTracker
import o.GuestPass
import o.GuestPassCardModel
import o.ImageLoader
import o.InactiveGoalCardModel
import o.MemberActionHelper
import o.OverviewState.OverviewData
import o.OverviewViewModel
import o.PrivacyCardModel
import o.ProfileStateManager
import o.ProfileUiState
import o.ProfileUser
import o.ResourceProvider
import o.SimpleGoal
import o.UserCardModel
import o.UserCardState
import o.ViewDispatcher
import o.buttonValue
import o.checkOffset
import javax.inject.Inject

class OverviewEpoxyControllerMobile @Inject constructor(
    viewModelProvider: checkOffset<OverviewViewModel>,
    override val stateManager: ProfileStateManager,
    override val profileUiState: ProfileUiState,
    resources: ResourceProvider,
    imageLoader: ImageLoader,
    memberActionHelper: MemberActionHelper,
    eventTracker: EventTracker,
    dispatcher: ViewDispatcher
) : OverviewEpoxyController(viewModelProvider, resources, imageLoader, memberActionHelper, dispatcher, eventTracker) {

    /**
     * Re-evaluated on every read, so it follows the view model's current profile parameter; true
     * only for the current user's own profile.
     */
    override val isEditEnabled: Boolean
        get() = viewModel.profileParameter is ProfileParameter.CurrentUserParam

    /**
     * Call order is card order: user, goal, then each optional section; a null section is skipped
     * outright rather than leaving an empty card.
     */
    override fun buildOverviewModels(data: OverviewData) {
        addUserCard(data.user)
        addSimpleGoalsCard(data.simpleGoal)
        data.calendar?.let { addCalendarCard(it) }
        data.stats?.let { addStatsCard(it) }
        data.workoutCounts?.let { addWorkoutCountsCard(it) }
        data.bodyActivity?.let { addBodyActivityCard(it) }
        data.achievements?.let { addAchievementCard(it) }
        data.guestPass?.let { addGuestPassCard(it) }
    }

    /**
     * Same order as buildOverviewModels, but stats and guest pass are never added here even when
     * the data carries them.
     */
    override fun buildOverviewModelsWithNoWorkouts(data: OverviewData) {
        addUserCard(data.user)
        addSimpleGoalsCard(data.simpleGoal)
        data.calendar?.let { addCalendarCard(it) }
        data.workoutCounts?.let { addWorkoutCountsCard(it) }
        data.bodyActivity?.let { addBodyActivityCard(it) }
        data.achievements?.let { addAchievementCard(it) }
    }

    private fun addSimpleGoalsCard(goal: SimpleGoal) {
        // An Other goal adds no card, so the next card comes right after the user card.
        when (goal) {
            is SimpleGoal.Inactive -> addInactiveGoalDetailedCard()
            is SimpleGoal.Active -> addActiveGoalCardEpoxyModel(goal)
            is SimpleGoal.Other -> {
                // do nothing
            }
        }
    }

    private fun addUserCard(user: ProfileUser) {
        // The trailing lambda is the settings action shown on the card, routed through
        // profileNavigator.
        val userCardState = UserCardState(user, isEditEnabled) {
            profileNavigator.openSettings()
        }
        UserCardModel(
            id = "userCard",
            state = userCardState,
            onRefresh = { viewModel.setUserCard(user) }
        ).addTo(this)
    }

    override fun addPrivateUserCard(user: ProfileUser) {
        val userCardState = UserCardState(user, isEditEnabled) {
            profileNavigator.openSettings()
        }
        // Assigned only after the model is added; the relationship callback reads it when invoked.
        var privacyCardModel: PrivacyCardModel? = null
        privacyCardModel = PrivacyCardModel(
            id = "privacy",
            state = userCardState,
            actionListener = memberActionHelper,
            onAction = {
                if (it is Button) {
                    // The button supplies its buttonValue, toggles its own loading state through
                    // setLoading, and the returned relationship is written back into the privacy
                    // card model.
                    viewModel.updatePrivacy(
                        user.id,
                        it.buttonValue,
                        it::setLoading,
                        { relationship: Relationship -> privacyCardModel?.setRelationship(relationship) }
                    )
                }
            }
        ).also { it.addTo(this@OverviewEpoxyControllerMobile) }
    }

    private fun addInactiveGoalDetailedCard() {
        // Tapping the inactive-goal card starts the add-goal flow in the view model.
        val listener = View.OnClickListener {
            viewModel.navigateToAddAGoal()
        }
        InactiveGoalCardModel(listener).addTo(this@OverviewEpoxyControllerMobile)
    }

    private fun addActiveGoalCardEpoxyModel(goal: SimpleGoal.Active) {
        ActiveGoalCardModel(
            goal = goal
        ) {
            viewModel.openGoalDetails()
        }.addTo(this@OverviewEpoxyControllerMobile)
    }

    private fun addCalendarCard(calendar: CalendarData) {
        // The method references bind to the current viewModel when the card is built.
        CalendarCardModel(
            id = "calendarCard",
            calendarData = calendar,
            onTrackWorkOutClicked = viewModel::openCalendar,
            onSeeHistoryClicked = viewModel::openWorkoutHistory
        ).addTo(this)
    }

    private fun addAchievementCard(achievements: List<AchievementTemplate>) {
        AchievementCardModel(
            id = "achievementCard",
            achievements = achievements
        ).addTo(this)
    }

    private fun addGuestPassCard(pass: GuestPass) {
        GuestPassCardModel(
            passCount = pass.passCount(),
            listener = View.OnClickListener { viewModel.fetchGuestPasses() }
        ).addTo(this)
    }
}
