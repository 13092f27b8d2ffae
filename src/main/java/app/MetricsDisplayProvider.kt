/*
 * Turns workout tracker and repository streams into UI state flows for the in-class metrics
 * display. Heart rate, calories, output, cadence, resistance and elapsed time pass straight
 * through from the repository. Distance, elevation and speed are combined with the user's unit
 * type, converted and formatted to text, and paired with a localized label. Their unit type comes
 * from one private flow that falls back to imperial when settings carry no unit.
 */
package app

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.raltabex.dto.Settings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt

internal open class MetricsDisplayProvider @Inject constructor(
    private val repository: MetricsRepository,
    settingsSource: SettingsRepository,
    private val distanceSource: DistanceSource,
    private val trackerSource: WorkoutTracker,
    private val resources: ResourceProvider,
    private val numberFormatter: NumberFormatter,
    private val converter: UnitConverter,
    private val labels: LabelProvider,
    private val provider: UnitLabelProvider,
    private val spinnerMapper: SpinnerMapper,
    private val settings: WorkoutSettings,
    private val unitSetting: UnitSettingSource
) {

    /**
     * combine waits for every source to emit once; the constant emits immediately, so the output
     * simply follows the settings unit, with null mapped to IMPERIAL. distinctUntilChanged runs
     * before that mapping, so IMPERIAL followed by null still emits IMPERIAL twice.
     */
    private val unitTypes: Flow<Settings.UnitType> =
        combine(
            flowOf(Settings.UnitType.IMPERIAL),
            settingsSource.settings().map { it.unitType }.distinctUntilChanged()
        ) { _, unitType ->
            unitType ?: Settings.UnitType.IMPERIAL
        }

    /**
     * Uses settings.unitType() directly rather than unitTypes, so no imperial fallback is applied
     * here. Nothing emits until all three sources have emitted at least once.
     */
    fun displaySettings(): Flow<MetricsUiState.DisplaySettings> {
        return combine(
            unitSetting.current(),
            settings.unitType(),
            settings.speakerSettings(),
        ) { digitalFitnessDiscipline, unitType, speakerSettings ->
            Triple(digitalFitnessDiscipline, unitType, speakerSettings)
        }.map { (digitalFitnessDiscipline, unitType, speakerSettings) ->
            MetricsUiState.DisplaySettings(
                digitalFitnessDiscipline,
                unitType,
                speakerSettings
            )
        }
    }

    /**
     * This and the next five accessors return the repository flows unchanged, with no unit
     * handling.
     */
    fun heartRate(): Flow<MetricsUiState.HeartRate> {
        return repository.heartRate()
    }

    fun calories(): Flow<MetricsUiState.Calories> {
        return repository.calories()
    }

    fun output(): Flow<MetricsUiState.Output> {
        return repository.output()
    }

    fun cadence(): Flow<MetricsUiState.Cadence> {
        return repository.cadence()
    }

    fun resistance(): Flow<MetricsUiState.Resistance> {
        return repository.resistance()
    }

    fun elapsedTime(): Flow<MetricsUiState.ElapsedTime> {
        return repository.elapsedTime()
    }

    /**
     * Each upstream value is wrapped one-to-one; lapCount below does the same with the tracker's
     * lap count.
     */
    fun distanceProgress(): Flow<MetricsUiState.DistanceProgress> {
        return distanceSource.distanceUpdates()
            .map { MetricsUiState.DistanceProgress(it) }
    }

    fun lapCount(): Flow<MetricsUiState.LapCount> {
        return trackerSource.lapCount().map { MetricsUiState.LapCount(it) }
    }
    /**
     * Recomputes whenever either the tracker distance or the unit type emits. Imperial uses miles
     * and metric uses kilometers, both with two decimals, so 1.234 miles becomes "1.23".
     * String.format uses the default locale, so the decimal separator can be a comma.
     */
    fun distance(): Flow<MetricsUiState.Distance> {
        return trackerSource.distance()
            .combine(unitTypes) { distance, unitType ->
                val valueLores = when (unitType) {
                    Settings.UnitType.IMPERIAL ->
                        String.format("%.2f", distance.miles())
                    Settings.UnitType.METRIC -> {
                        String.format("%.2f", UnitConversions.metersToKilometers(distance.meters()))
                    }
                }

                // The label is chosen by the same unit branch as the value, so the number and its
                // unit always agree.
                val label = resources.getString(
                    when (unitType) {
                    Settings.UnitType.IMPERIAL -> R.string.inclass_map_distance_full_label_miles
                    Settings.UnitType.METRIC -> R.string.inclass_map_distance_full_label_kilometers
                })

                MetricsUiState.Distance(
                    valueLores,
                    label
                )
                }
    }

    /**
     * The tracker elevation is treated as meters.
     */
    fun elevation(): Flow<MetricsUiState.Elevation> {
        return trackerSource.elevation().combine(unitTypes) { elevation, unitType ->
            when (unitType) {
                Settings.UnitType.IMPERIAL -> {
                    // Rounds to the nearest foot: 10 m is about 32.8 ft, shown as "33".
                    val valueHires = UnitConversions.metersToFeet(elevation).roundToInt()
                    val label = resources.getString(R.string.inclass_map_distance_full_label_feet)
                    MetricsUiState.Elevation(
                        valueHires.toString(),
                        label
                    )
                }

                Settings.UnitType.METRIC -> {
                    val label = resources.getString(R.string.inclass_map_distance_full_label_meters)
                    // toInt truncates rather than rounds, so 10.9 m is shown as "10".
                    val valueLores = elevation.toInt().toString()
                    MetricsUiState.Elevation(
                        valueLores,
                        label
                    )
                }
            }
        }
    }

    /**
     * Emits a new Source each time either the source state or the route changes, once both have
     * emitted.
     */
    fun source(): Flow<MetricsUiState.Source> {
        return combine(
            trackerSource.sourceState(),
            trackerSource.route()
        ) { sourceState, routeState ->
            MetricsUiState.Source(
                sourceState,
                routeState
            )
        }.filterNotNull()
    }

    /**
     * Null source states are dropped before combining, so speedSummary never receives a null
     * state. The summary is rebuilt when the state, the discipline or the unit type changes.
     */
    fun speed(): Flow<MetricsUiState.Speed> {
        return combine(
            trackerSource.sourceState().filterNotNull(),
            trackerSource.discipline(),
            unitTypes
        ) { sourceState, discipline, unitType ->
            speedSummary(discipline, sourceState, unitType)
        }.map {
            MetricsUiState.Speed(
                it
            )
        }
    }

    // Cycling disciplines are shown as speed, all others as pace.
    private fun speedSummary(
        digitalFitnessDiscipline: DigitalFitnessDiscipline,
        state: TrackerState.SourceState,
        unitType: Settings.UnitType
    ): SpeedDisplay.Summary {
        // Both branches build the spinner state identically. They differ only in the formatter
        // applied to output, power and cadence, and in whether a speed or a pace label is used.
        return when (digitalFitnessDiscipline) {
            DigitalFitnessDiscipline.OutdoorCycling,
            DigitalFitnessDiscipline.BikeBootcamp,
            DigitalFitnessDiscipline.Cycling -> {

                val output = speedText(state.output(), unitType)
                val power = speedText(state.power(), unitType)
                val cadence = speedText(state.cadence(), unitType)
                val distance =
                    provider.speedLabel(unitType.toGenericUnits())
                val elevation = spinnerMapper.toSpinnerState(state)

                SpeedDisplay.Summary(output, power, cadence, distance, elevation)
            }
            else -> {
                val output = paceText(state.output(), unitType)
                val power = paceText(state.power(), unitType)
                val cadence = paceText(state.cadence(), unitType)
                val distance =
                    provider.paceLabel(unitType.toGenericUnits())
                val elevation = spinnerMapper.toSpinnerState(state)

                SpeedDisplay.Summary(output, power, cadence, distance, elevation)
            }
        }
    }

    fun route(): Flow<MetricsUiState.Route> {
        return trackerSource.route()
            .map { MetricsUiState.Route(it) }
    }

    /**
     * A missing reading becomes 0.0 before conversion, so it displays as a converted zero rather
     * than blank. The final text format is left to numberFormatter.
     */
    private fun paceText(value: Double?, unitType: Settings.UnitType): String {
        val valueOf = value ?: 0.0

        return converter.convert(
            valueOf,
            unitType.toGenericUnits()
        ).let {
            numberFormatter.format(
                it,
            )
        }
    }

    /**
     * Same null-to-zero rule as paceText, but always formatted with one decimal, so 12.345 becomes
     * "12.3", using the default locale.
     */
    private fun speedText(value: Double?, unitType: Settings.UnitType): String {
        val valueOf = value ?: 0.0

        return converter.convert(
            valueOf,
            unitType.toGenericUnits()
        ).let {
            String.format("%.1f", it)
        }
    }

    /**
     * Null source states are dropped, so subscribers see only real status values.
     */
    fun sourceStatus(): Flow<MetricsUiState.SourceStatus> {
        return trackerSource.sourceState().filterNotNull().map { MetricsUiState.SourceStatus(it) }
    }

    companion object
}
