package app

import com.raltabex.dto.circuits.GymWeightData

/**
 * A log event for when a person toggles the weight unit.
 */
class WeightUnitToggledEvent(unit: GymWeightData.GymWeightUnit, roundIndex: Int) : AnalyticsEvent() {
    override fun getName(): String {
        return "Toggled Weight Unit"
    }

    /**
     * @param unit The user-selected unit.
     * @param roundIndex The index of the round.
     */
    init {
        // These keys are fixed strings, so renaming them changes the properties this event
        // carries.
        putProperty("New Unit", unit)
        putProperty("Round Index", roundIndex)
    }
}
