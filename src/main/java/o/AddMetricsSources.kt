package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.common.international.Units
import com.raltabex.dto.FinalPacket
import com.raltabex.dto.Settings
import common.FeatureFlag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class being taken in the in-class player, as the add-metrics screen reads it (o.AddMetricsViewModel
 * names it DisciplineSource, SummaryRepository and WorkoutClassSession): the class's discipline, the
 * workout's final packet (its summary), and whether the class session has started. The in-class
 * player that sets the class and its packet is kept out, so they stay unset until something sets
 * them as that player would ([takeClass]).
 */
@Singleton
class AddMetricsClassSession @Inject constructor() {
    private val discipline = MutableStateFlow<DigitalFitnessDiscipline?>(null)
    private val summary = MutableStateFlow<FinalPacket?>(null)
    private val started = MutableStateFlow(false)

    fun observeDiscipline(): StateFlow<DigitalFitnessDiscipline?> = discipline

    fun summaryFlow(): StateFlow<FinalPacket?> = summary

    fun saveSummary(packet: FinalPacket) {
        summary.value = packet
    }

    /** The class of this discipline, with its packet so far, is taken; its session has not started. */
    fun takeClass(classDiscipline: DigitalFitnessDiscipline, packet: FinalPacket?) {
        discipline.value = classDiscipline
        summary.value = packet
        started.value = false
    }

    fun isStarted(): StateFlow<Boolean> = started

    fun start() {
        started.value = true
    }

    /** The screen that held the session is gone; the session belongs to the player, which keeps it. */
    fun dispose() = Unit
}

/**
 * The member's unit setting (o.AddMetricsViewModel's SettingsSource). It comes with the member's
 * settings from the server, whose request fails here (README), so none is loaded and the screen
 * selects imperial units, as its view model does for an unset unit.
 */
@Singleton
class AddMetricsUnitSetting @Inject constructor() {
    private val unitType = MutableStateFlow<Settings.UnitType?>(null)

    fun unitType(): StateFlow<Settings.UnitType?> = unitType
}

/**
 * Goes back from the add-metrics screen to the class session named by the source (o.AddMetricsViewModel's
 * NavigationController): the in-class navigator shows the screen on its back stack
 * (InClassNavigator.showAddMetrics), so going back to the session is popping it.
 */
class AddMetricsNavigationController @Inject constructor(private val fragment: AddMetricsFragment) {
    fun navigate(source: NavigationSource) {
        if (fragment.isAdded) fragment.parentFragmentManager.popBackStack()
    }
}

/** A distance typed in kilometers, in the miles the packet keeps (o.AddMetricsViewModel's DistanceConverter). */
class AddMetricsDistanceConverter @Inject constructor(private val converter: UnitConverter) {
    fun convertDistance(kilometers: Double): Double = converter.convertToImperial(kilometers, Units.Metric)
}

/** The toggle of the add-metrics screen's other title style (o.AddMetricsViewModel's FeatureFlag): the kinetic UI changes. */
class AddMetricsStyleToggle @Inject constructor(private val toggles: FeatureToggles) {
    fun isEnabled(): Boolean = toggles.isEnabled(FeatureFlag.KineticUIChanges)
}
