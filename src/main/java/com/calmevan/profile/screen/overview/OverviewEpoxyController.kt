/*
 * Builds the Epoxy models for a profile overview page from a load result. A loading result adds a
 * loading model that depends on whether the platform is TV. A failure cancels any perf measurement
 * and adds a retry error card. A success starts perf timing, then picks the public-with-workouts,
 * public-without-workouts or private layout. Subclasses supply the focus state manager, UI state
 * and concrete layouts, and the base class offers shared builders for the stats, body activity and
 * workout counts cards.
 */
package com.calmevan.profile.screen.overview

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.OverviewWorkoutCounts
import common.BodyActivity
import common.BodyActivityCardModel
import common.FocusHost
import common.FocusStateManager
import common.InstanceProvider
import common.LoadResult
import common.MemberActionHelper
import common.MessageWithButtonModel
import common.OverviewViewModel
import common.PerfMonitorEpoxyHelper
import common.PlatformType
import common.ProfileNavigator
import common.ProfileStats
import common.ProfileState
import common.ProfileUiState
import common.ProfileUser
import common.R
import common.StateBackedController
import common.StatsCardModel
import common.ToggleRepository
import common.WorkoutCountsCardModel
import common.addLoadingModel
import common.isTv
import common.onFailure
import common.onLoading
import common.onSuccess

abstract class OverviewEpoxyController(
    viewModelProvider: InstanceProvider<OverviewViewModel>,
    protected val toggleRepository: ToggleRepository,
    protected val profileNavigator: ProfileNavigator,
    protected val memberActionHelper: MemberActionHelper,
    focusHost: FocusHost,
    private val platformType: PlatformType
) :
    TypedEpoxyController<LoadResult<ProfileState, Throwable>>(),
    StateBackedController<LoadResult<ProfileState, Throwable>> {

    /**
     * Optional: every use goes through a safe call, so perf tracking is skipped while this is
     * null.
     */
    var perfMonitorEpoxyHelper: PerfMonitorEpoxyHelper? = null

    protected abstract val stateManager: FocusStateManager

    protected abstract val profileUiState: ProfileUiState

    /**
     * Resolved once when the controller is built; the error card's retry click calls this same
     * instance.
     */
    protected val viewModel: OverviewViewModel = viewModelProvider.get()

    // Records the focused view's id with the focus host and the state manager.
    protected val onMessageWithButtonFocusChangeListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            view.nextFocusUpId = profileUiState.nextFocusUpId.value
            // The focus-up target is applied on every focus change, whether focus is gained or
            // lost, but ids are recorded only when focus is gained.
            if (hasFocus) {
                focusHost.setLastFocusedViewId(view.id)
                stateManager.saveFocusedViewId(profileUiState.focusKey, view.id)
            }
        }

    override fun buildModels(data: LoadResult<ProfileState, Throwable>) {
        data.onLoading {
            addLoadingModel(platformType.isTv())
        }.onFailure { _, _ ->
            perfMonitorEpoxyHelper?.cancelMeasurement()
            addErrorCard()
        }.onSuccess { state, _ ->
            buildSuccessModels(state)
        }
    }

    /**
     * Builds the profile overview page for a user who has workouts.
     *
     * @param user the user associated with this profile
     */
    protected abstract fun buildOverviewModels(user: ProfileState.Public)

    /**
     * Builds the profile overview page for a user with no workouts.
     *
     * @param user the user associated with this profile
     */
    protected abstract fun buildOverviewModelsWithNoWorkouts(user: ProfileState.Public)

    protected abstract fun addPrivateUserCard(user: ProfileUser)

    private fun buildSuccessModels(data: ProfileState) {
        // Timing and counters are set up before any success model is added, so layout building
        // falls inside the measurement.
        perfMonitorEpoxyHelper?.recordStartTime()
        perfMonitorEpoxyHelper?.setupCounters()
        // Any ProfileState that is neither Public nor Private matches no branch and adds no
        // models.
        if (data is ProfileState.Public) {
            if (data.hasWorkouts) {
                buildOverviewModels(data)
            } else {
                buildOverviewModelsWithNoWorkouts(data)
            }
        } else if (data is ProfileState.Private) {
            addPrivateUserCard(data.user)
        }
    }

    /**
     * The fixed id "errorCard" keeps this model's identity the same across rebuilds. Its focus id
     * comes from the subclass's UI state, so every subclass must provide profileUiState before a
     * failure is rendered.
     */
    protected fun addErrorCard() {
        val errorTitleText = R.string.profile_error_title
        val errorActionText = R.string.profile_error_button_text

        val clickListener =
            View.OnClickListener {
                // Only the view model is asked to retry; the page is rebuilt when a new load
                // result is set on the controller.
                viewModel.retry()
            }

        MessageWithButtonModel(
            id = "errorCard",
            titleText = errorTitleText,
            captionText = errorActionText,
            primaryImageClickListener = clickListener,
            primaryImageFocusListener = onMessageWithButtonFocusChangeListener,
            focusId = profileUiState.errorCardFocusId.value
        ).addTo(this)
    }

    abstract fun isEditEnabled(): Boolean

    protected fun addStatsCard(user: ProfileStats) {
        StatsCardModel(user).addTo(this)
    }

    protected fun addBodyActivityCard(user: BodyActivity) {
        BodyActivityCardModel(user).addTo(this)
    }

    /**
     * A fixed id, like the error card's, keeps the workout counts model the same across rebuilds,
     * so at most one such card should be added per build.
     */
    protected fun addWorkoutCountsCard(workoutCounts: OverviewWorkoutCounts) {
        WorkoutCountsCardModel(
            id = "workoutCountsCard",
            workoutCounts = workoutCounts
        ).addTo(this)
    }
}
