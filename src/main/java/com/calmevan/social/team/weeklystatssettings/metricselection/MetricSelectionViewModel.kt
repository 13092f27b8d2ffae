package com.calmevan.social.team.weeklystatssettings.metricselection

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.dto.LeaderboardMetric
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import common.Initializable
import core.FragmentResultHelper
import javax.inject.Inject

class MetricSelectionViewModel @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val fragmentResultHelper: FragmentResultHelper
) : BaseViewModel<MetricSelectionViewModel.Parameter>(
), Initializable {
    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    private val mutableUiState = MutableStateFlow<MetricSelectionUiState>(MetricSelectionUiState.Initial)
    val uiState = mutableUiState.asStateFlow()

    override fun initialize() {
        // Builds the loaded state straight from the passed-in selection, so no fetch happens here;
        // until initialize runs, uiState stays Initial.
        mutableUiState.value = requireParameter().initialSelection.run {
            MetricSelectionUiState.Loaded(availableMetrics, currentMetric, selectedMetrics)
        }
    }

    /** The member picked [metric] for the slot. */
    fun onMetricSelected(metric: LeaderboardMetric) = finish(MetricSelectionResult.Selected(metric))

    /** The member emptied the slot. */
    fun onClear() = finish(MetricSelectionResult.Clear)

    /** The member left without a choice. */
    fun onBack() = finish(MetricSelectionResult.None)

    /** Hands [result] to the opener's fragment manager under [RESULT_KEY] and closes the modal. */
    private fun finish(result: MetricSelectionResult) {
        fragmentResultHelper.setResult(fragmentManager, RESULT_KEY, result)
        (fragmentManager.findFragmentByTag(MetricSelectionFragment.TAG) as? DialogFragment)?.dismiss()
    }

    @Parcelize
    data class Parameter(val initialSelection: MetricSelection) : ViewModelParameter

    companion object {
        /** The request key the opener listens on for the [MetricSelectionResult]. */
        const val RESULT_KEY = "METRIC_SELECTION_RESULT_KEY"
    }
}
