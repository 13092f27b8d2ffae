package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each source emission yields one list, read again from the store rather than built from the map.
 */
class PreloadedClassDetailsFlow(
    private val source: Flow<Map<*, *>>,
    private val started: PreloadManager
) : Flow<List<ClassDetails>> {
    override suspend fun collect(collector: FlowCollector<List<ClassDetails>>) {
        source.collect(
            collector = MapToListCollector(
                collector = collector,
                started = started
            )
        )
    }
}
