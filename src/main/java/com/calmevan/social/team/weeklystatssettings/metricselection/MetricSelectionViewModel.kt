package com.calmevan.social.team.weeklystatssettings.metricselection

import androidx.fragment.app.FragmentManager
import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import common.Clearable
import core.FragmentResultHelper

class MetricSelectionViewModel(
    private val fragmentManager: FragmentManager,
    private val fragmentResultHelper: FragmentResultHelper
) : BaseViewModel<MetricSelectionViewModel.Parameter>(
), Clearable {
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

    @Parcelize
    data class Parameter(val initialSelection: MetricSelection) : ViewModelParameter
}
