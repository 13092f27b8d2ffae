/*
 * Turns each upstream value into a section list through the renderer and emits that list to the
 * wrapped collector.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import kotlinx.coroutines.flow.FlowCollector

class SectionsCollector<T>(
    private val collector: FlowCollector<List<SectionItem>>,
    private val renderer: CircuitsWorkoutRenderer
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not CircuitsWorkoutUiData throws ClassCastException here.
        val uiData = value as CircuitsWorkoutUiData
        collector.emit(renderer.buildSections(uiData))
    }
}
