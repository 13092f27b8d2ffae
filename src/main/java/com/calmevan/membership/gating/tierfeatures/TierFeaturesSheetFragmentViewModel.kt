/*
 * Backs a tier-features sheet. loadFeatures reads the screen's Parameter, asks the repository for
 * the tier feature set, publishes it as Success on a state flow and then logs a modal-view
 * analytics event. The sheet reads that flow through getState. Its close, upgrade and learn-more
 * clicks go straight to the navigator. Parameter must be available before loadFeatures runs.
 */
package com.calmevan.membership.gating.tierfeatures

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import o.DispatcherProvider
import o.FeatureLoader
import o.GateEvents
import o.LoadResult
import common.GatingAnalytics
import o.R
import o.TierFeatures
import o.TierFeaturesRepository
import com.calmevan.dagger.viewmodel.ViewModelParameter as ParcelableParameter
import javax.inject.Inject

class TierFeaturesSheetFragmentViewModel @Inject constructor(
    private val navigator: TierFeaturesSheetFragment.Navigator,
    private val tracker: GatingAnalytics,
    private val repository: TierFeaturesRepository,
    val dispatcherProvider: DispatcherProvider
) : BaseViewModel<TierFeaturesSheetFragmentViewModel.Parameter>(), FeatureLoader {

    /**
     * Starts as Loading. loadFeatures is the only writer here and only sets Success, so this class
     * never emits the Throwable case.
     */
    private val mutableState = MutableStateFlow<LoadResult<TierFeatures, Throwable>>(LoadResult.Loading)
    /**
     * Read-only view returned by getState, so observers cannot push states themselves.
     */
    private val stateFlow = mutableState.asStateFlow()

    /**
     * Sent to analytics as the modal title, not shown on screen.
     */
    private val titleRes = R.string.membership_gating_upgrade_to_app_plus_v2_title_analytics

    /**
     * repository.load runs directly on the calling thread, without dispatcherProvider, so the
     * state is set before trackView. Each repeat call replaces the state and logs another view
     * event.
     */
    override fun loadFeatures() {
        mutableState.value = LoadResult.Success(
            repository.load(
                set = TierFeaturesRepository.FeatureSet.TIER_FEATURES,
                tiering = parameter.userTieringInfo.fitnessDisciplines
            )
        )
        trackView()
    }

    fun onCloseClicked() { navigator.dismiss() }

    fun onUpgradeClicked() { navigator.showUpgrade() }

    fun onLearnMoreClicked() { navigator.showLearnMore() }

    fun getState(): StateFlow<LoadResult<TierFeatures, Throwable>> { return stateFlow }

    private fun trackView() {
        trackFeatureView()
    }

    @Parcelize
    data class Parameter(
        val userTieringInfo: UserTieringInfo,
        val source: NavigationSource
    ) : ParcelableParameter

    private fun trackFeatureView() {
        // The event is tagged with the navigation source and the user's tier name, both taken from
        // Parameter.
        tracker.trackModalViewed(GateEvents.APP_PLUS_GATE.eventName(), titleRes, parameter.source, parameter.userTieringInfo.tierName)
    }
}
