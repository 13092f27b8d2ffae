package o

import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [Flow] that maps each [CircuitsWorkoutUiData] of the source to its [SquareSection] list
 * using [CircuitsDetailRenderer.squaresFor]
 */
class SquareListFlow(
    private val source: Flow<CircuitsWorkoutUiData>,
    private val renderer: CircuitsDetailRenderer
) : Flow<List<SquareSection>> by source.map(renderer::squaresFor)
