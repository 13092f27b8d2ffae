/*
 * Holds effort-points state as named state values, and wraps each one in an observable that is
 * created once when the object is built. Writers call the suspend setters, which push a new value
 * into the matching StateValue. Readers get the matching ObservableState from the getter methods
 * or, for the collapsed and set-birthdate-text flags, from public fields.
 */
package app

import com.raltabex.dto.effortpoints.HeartRateZones

@Deprecated(message = "EffortPointsState is being migrated to EffortPointsStateStore. While the migration is in progress, use BaseEffortPointsStateStore.")
class EffortPointsState : StateContainer(), EffortPointsStateSource {
    /**
     * The initial values are HeartRateZones with all five constructor arguments zero and total
     * points of 0.0f; observers see these until a setter runs.
     */
    private val timePerZoneValue: StateValue<HeartRateZones> = stateValue("timePerZone", HeartRateZones(0, 0, 0, 0, 0))
    private val totalEffortPointsValue: StateValue<Float> = stateValue("totalEffortPoints", 0.0f)
    private val collapsedValue: StateValue<Boolean> = stateValue("collapsed", false)
    private val currentZoneValue: StateValue<EffortZone> = stateValue("currentZone", EffortZone.Unset)
    private val hasSeenSetBirthdateTextValue: StateValue<Boolean> = stateValue("hasSeenSetBirthdateText", false)
    private val visibleLengthSegmentsValue: StateValue<List<VisibleSegment>> = stateValue("visibleLengthSemgents", emptyList())
    /**
     * Each observable is built from its StateValue at construction, so a getter returns the same
     * instance on every call instead of making a new observer.
     */
    private val timePerZoneState: ObservableState<HeartRateZones> = StateObservers.observe(timePerZoneValue)
    private val totalEffortPointsState: ObservableState<Float> = StateObservers.observe(totalEffortPointsValue)

    @JvmField
    val collapsedState: ObservableState<Boolean> = StateObservers.observe(collapsedValue)
    private val currentZoneState: ObservableState<EffortZone> = StateObservers.observe(currentZoneValue)

    @JvmField
    val hasSeenSetBirthdateTextState: ObservableState<Boolean> = StateObservers.observe(hasSeenSetBirthdateTextValue)
    private val visibleLengthSegmentsState: ObservableState<List<VisibleSegment>> = StateObservers.observe(visibleLengthSegmentsValue)

    override suspend fun setTimePerZone(zones: HeartRateZones) {
        timePerZoneValue.update(zones)
    }

    override suspend fun setTotalEffortPoints(points: Float) {
        totalEffortPointsValue.update(points)
    }

    override suspend fun setCurrentZone(zone: EffortZone) {
        currentZoneValue.update(zone)
    }

    override fun visibleLengthSegments(): ObservableState<List<VisibleSegment>> {
        return visibleLengthSegmentsState
    }

    override fun totalEffortPoints(): ObservableState<Float> {
        return totalEffortPointsState
    }

    override fun timePerZone(): ObservableState<HeartRateZones> {
        return timePerZoneState
    }

    override fun currentZone(): ObservableState<EffortZone> {
        return currentZoneState
    }
}
