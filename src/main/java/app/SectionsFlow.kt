/*
 * Maps workout UI data to section lists lazily: each collect call collects the source again, and
 * SectionsCollector turns every value into sections.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SectionsFlow(
    private val source: Flow<CircuitsWorkoutUiData>,
    private val renderer: CircuitsWorkoutRenderer
) : Flow<List<SectionItem>> {

    override suspend fun collect(collector: FlowCollector<List<SectionItem>>) {
        source.collect(SectionsCollector(collector, renderer))
    }
}
