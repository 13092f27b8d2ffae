/*
 * View model for a sheet that shows how many workouts remain in the user's quota. It gets its
 * input from a Parameter holding tiering info and the navigation source. onCreate turns that info
 * into a Success state and logs one modal-view analytics event. The dismiss, confirm and cancel
 * actions each pass straight to the fragment callbacks.
 */
package com.calmevan.membership.gating.remainingworkouts

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.navigation.common.NavigationSource

import common.ClassTags
import common.GatingAnalytics
import javax.inject.Inject as InjectConstructor
import common.LifecycleAwareViewModel
import common.ModalName
import common.ParameterViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as ParcelableParameter
import common.R
import common.UiState

import kotlinx.parcelize.Parcelize

class RemainingWorkoutsSheetFragmentViewModel @InjectConstructor constructor(
    private val callbacks: RemainingWorkoutsSheetFragment.Callbacks,
    private val analytics: GatingAnalytics
) : ParameterViewModel<RemainingWorkoutsSheetFragmentViewModel.Parameter>(), LifecycleAwareViewModel {

    /**
     * Stays Loading until onCreate runs, so currentState called earlier returns Loading.
     */
    private var state: UiState<UserTieringInfo, out Throwable> = UiState.Loading

    private val titleRes = R.string.membership_gating_title_remaining_workouts
    private val pluralsRes = R.plurals.membership_gating_title_remaining_workouts_plurals

    @JvmField
    val analyticsTitleRes = R.string.membership_gating_title_remaining_workouts

    override fun onCreate() {
        state = UiState.Success(parameter.info)
        trackModalViewed()
    }

    fun dismiss() {
        callbacks.onDismiss()
    }

    fun confirm() {
        callbacks.onPrimary()
    }

    fun cancel() {
        callbacks.onSecondary()
    }

    fun currentState(): UiState<UserTieringInfo, Throwable> = state as UiState<UserTieringInfo, Throwable>

    fun titleResId(): Int = titleRes

    fun pluralsResId(): Int = pluralsRes

    /**
     * Read from parameter on each access rather than from state.
     */
    val remainingWorkouts: Int
        get() = parameter.info.quotaInfo.remaining

    // Reports that the quota modal was shown, with the remaining workout count.
    private fun trackModalViewed() {
        // The count is sent as text, so 3 remaining is sent as "3".
        analytics.trackModalViewed(
            ModalName.QUOTA_MODAL.value,
            analyticsTitleRes,
            parameter.source,
            remainingWorkouts.toString()
        )
    }

    companion object {
        /**
         * The tag is taken from the fragment class, not this view model.
         */
        val logTag = ClassTags.tagOf(RemainingWorkoutsSheetFragment::class)
    }

    @Parcelize
    data class Parameter(
        val info: UserTieringInfo,
        val source: NavigationSource
    ) : ParcelableParameter
}
