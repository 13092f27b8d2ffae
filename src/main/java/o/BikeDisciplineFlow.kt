package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a discipline flow to whether each discipline is a bike discipline.
 */
internal class BikeDisciplineFlow(
    private val digitalFitnessDiscipline: Flow<DigitalFitnessDiscipline>
) : Flow<Boolean> {
    /**
     * Each call starts its own collection of the discipline flow, so collectors share nothing.
     */
    override suspend fun collect(predicate: FlowCollector<Boolean>) {
        digitalFitnessDiscipline.collect(BikeDisciplineFilter(predicate))
    }
}
