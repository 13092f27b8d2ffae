/*
 * Adds one unit to the heart-rate zone the classifier picks, starting from the store's current
 * value. It then emits an Adjusted event, applies the scaler's result and saves the durations, in
 * that order.
 */
package o

import javax.inject.Inject

class ZoneUpdater @Inject constructor(
    private val zonesStore: ZonesStore,
    private val zoneScaler: ZoneScaler,
    private val zoneClassifier: ZoneClassifier
) {

    suspend fun updateZones(activeZones: List<Int?>, hrSlice: Double) {
        // A slice of zero or below changes nothing and emits no event.
        if (hrSlice > 0) {
            var heartRateZones = zonesStore.zonesFlow().value

            val updateZone = zoneClassifier.classify(activeZones, hrSlice)

            // the classified zone's duration grows by one per call
            when (updateZone) {
                1 -> heartRateZones =
                    heartRateZones.copy(heartRateZ1Duration = heartRateZones.heartRateZ1Duration + 1)
                2 -> heartRateZones =
                    heartRateZones.copy(heartRateZ2Duration = heartRateZones.heartRateZ2Duration + 1)
                3 -> heartRateZones =
                    heartRateZones.copy(heartRateZ3Duration = heartRateZones.heartRateZ3Duration + 1)
                4 -> heartRateZones =
                    heartRateZones.copy(heartRateZ4Duration = heartRateZones.heartRateZ4Duration + 1)
                5 -> heartRateZones =
                    heartRateZones.copy(heartRateZ5Duration = heartRateZones.heartRateZ5Duration + 1)
            }

            // Emitted even when the zone is outside 1 to 5, when the saved durations stay
            // unchanged.
            zonesStore.emit(ZoneEvent.Adjusted(updateZone))
            zoneScaler.scale(heartRateZones).also { zonesStore.applyScale(it) }
            zonesStore.save(heartRateZones)
        }
    }

    suspend fun reset() {
        zonesStore.emit(ZoneEvent.Reset)
    }
}
