package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.FlowCollector

public class DistanceUnitSettingCollector<T>(private val collector: FlowCollector<Settings.UnitType>) : FlowCollector<Settings> {

    override suspend fun emit(value: Settings) {
        // Only the distance unit goes downstream, one emission per upstream settings value.
        collector.emit(value.distanceUnit)
    }
}
