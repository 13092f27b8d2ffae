/*
 * Backs a metrics entry form shown before a class, keeping its form state in one state flow that
 * is built when the view model is constructed. Rowing disciplines start in an Idle state; other
 * disciplines start in an Active state that lists both units, with the unit from settings
 * preselected. Input edits and unit picks replace that state through update. startSession saves
 * the entered distance into the stored summary, then navigates and then starts the session, all in
 * one coroutine.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.calmevan.inclass.instructed.addmetrics.AddMetricsViewModelParameter
import com.calmevan.inclass.instructed.addmetrics.AddMetricsInputReducer as IntentReducer
import com.calmevan.inclass.instructed.addmetrics.AddMetricsUiState as ClassIntent
import com.calmevan.inclass.instructed.addmetrics.AddMetricsUnitOption as SelectableOption
import app.DistanceUnitsFormatter as UnitFormatter
import o.AddMetricsClassSession as DisciplineSource
import o.AddMetricsClassSession as SummaryRepository
import o.AddMetricsClassSession as WorkoutClassSession
import o.AddMetricsDistanceConverter as DistanceConverter
import o.AddMetricsNavigationController as NavigationController
import o.AddMetricsStyleToggle as FeatureFlag
import o.AddMetricsUnitSetting as SettingsSource
import com.raltabex.common.international.Units
import com.raltabex.dto.Settings
import com.raltabex.dto.inclass.UpdatedMetricData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddMetricsViewModel @InjectConstructor constructor(
    private val disciplineSource: DisciplineSource,
    private val unitFormatter: UnitFormatter,
    private val summaryRepository: SummaryRepository,
    private val navigator: NavigationController,
    private val distanceConverter: DistanceConverter,
    private val subscription: WorkoutClassSession,
    private val settingsSource: SettingsSource,
    featureFlag: FeatureFlag
) : BaseViewModel<AddMetricsViewModelParameter>() {

    /**
     * initialIntent runs during construction and reads the current discipline and unit setting
     * only once, so later changes to those sources do not rebuild the state.
     */
    private val intentState = MutableStateFlow(initialIntent())
    private val intentFlow = intentState.asStateFlow()

    private val isFeatureEnabled = featureFlag.isEnabled()

    private fun initialIntent(): ClassIntent {
        // A null discipline takes the Active branch.
        val discipline: DigitalFitnessDiscipline? = disciplineSource.observeDiscipline().value

        return if (discipline?.isRowingDiscipline() == true) {
            ClassIntent.Idle()
        } else {
            val unitType: Settings.UnitType? = settingsSource.unitType().value
            // A missing unit setting defaults to Imperial.
            val selectedUnit = unitType?.toGenericUnits() ?: Units.Imperial
            // Falls back to the first option when the selected unit is not listed
            var selectedPosition = 0
            // Example: a Metric setting marks index 1, giving options 0 (formatted Imperial) and 1
            // (formatted Metric), with option 1 selected.
            val options = units.mapIndexed { index, unit ->
                if (unit == selectedUnit) {
                    selectedPosition = index
                }
                SelectableOption(index, unitFormatter.formatUnits(unit))
            }
            val optionList = options
            ClassIntent.Active(optionList, optionList[selectedPosition])
        }
    }

    fun onInputChanged(cal: String, dist: String) {
        // update may rerun its lambda if the state changes at the same moment, so the reducers
        // should not have side effects.
        intentState.update { current ->
            when (current) {
                is ClassIntent.Active -> IntentReducer.reduce(current, cal, dist)
                is ClassIntent.Idle -> IntentReducer.reduceIdle(current, dist)
            }
        }
    }

    fun startSession() {
        viewModelScope.launch {
            // The summary is saved before navigating, and the session starts only after
            // navigation.
            pushSummary()
            navigator.navigate(parameter.navigationSource)
            subscription.start()
        }
    }

    // Stores the entered distance in the current summary, converted when metric units are selected
    private fun pushSummary() {
        val intent = intentFlow.value
        var distance = intent.distance()
        // With no summary, nothing is saved, but startSession still navigates and starts the
        // session.
        val summary = summaryRepository.summaryFlow().value ?: return

        val activeIntent = intent as? ClassIntent.Active
        // The selected option's value is its position in units. An Idle state yields null here, so
        // the distance is stored without conversion.
        val selectedUnit = activeIntent?.let { units[it.selectedIndex.value] }

        if (selectedUnit == Units.Metric) {
            distance = distanceConverter.convertDistance(distance)
        }

        val finalPacket = summary.copy(
            updatedMetricData = UpdatedMetricData(distance)
        )
        summaryRepository.saveSummary(finalPacket)
    }

    fun navigateToSession() {
        viewModelScope.launch {
            navigator.navigate(parameter.navigationSource)
        }
    }

    fun updateTargets(target: SelectableOption<Int>) {
        intentState.update { current ->
            when (current) {
                is ClassIntent.Active -> current.copy(selectedIndex = target)
                is ClassIntent.Idle -> current
            }
        }
    }

    fun isFeatureEnabled() = isFeatureEnabled

    fun intentStream(): StateFlow<ClassIntent> = intentFlow

    override fun onCleared() {
        subscription.dispose()
    }

    companion object {
        /**
         * The order of this list fixes option positions, and pushSummary maps positions back
         * through it.
         */
        private val units = listOf(Units.Imperial, Units.Metric)
    }
}
