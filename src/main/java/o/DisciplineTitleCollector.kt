/*
 * Turns each upstream discipline into one title event carrying a title resource, forwarded to the
 * wrapped collector.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

class DisciplineTitleCollector<T>(private val collector: FlowCollector<MetricTileEvent.TitleEvent>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a discipline fails this cast; TitleEventFlow supplies only
        // disciplines.
        val value = value as DigitalFitnessDiscipline
        // These disciplines show the speed title, all others the pace title
        val speedTitle = when (value) {
            DigitalFitnessDiscipline.TreadBootcamp, DigitalFitnessDiscipline.Running, DigitalFitnessDiscipline.Walking, DigitalFitnessDiscipline.Cycling -> R.string.inclass_metrics_pace_tile_speed_title
            else -> AppResources.Strings.inclass_metrics_pace_tile_title
        }

        collector.emit(MetricTileEvent.TitleEvent(speedTitle));
    }
}
