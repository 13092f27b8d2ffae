/*
 * Turns each incoming discipline into a TitleChanged tile update carrying a pace title resource,
 * emitting exactly one update per value.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

class DisciplineMappingCollector<T>(
    private val collector: FlowCollector<TileUpdate.TitleChanged>
) : FlowCollector<DigitalFitnessDiscipline> {
    override suspend fun emit(value: DigitalFitnessDiscipline) {
        val titleId = when (value) {
            // BIKE, BIKE_BOOTCAMP and TREAD get the speed title; any other discipline gets the
            // general pace title.
            DigitalFitnessDiscipline.BIKE, DigitalFitnessDiscipline.BIKE_BOOTCAMP, DigitalFitnessDiscipline.TREAD ->
                WeakKeyException.Strings.inclass_metrics_pace_tile_speed_title
            else ->
                MetricsResources.Strings.inclass_metrics_pace_tile_title
        }
        collector.emit(TileUpdate.TitleChanged(titleId))
    }
}
