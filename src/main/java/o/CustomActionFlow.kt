/*
 * Maps each controls-visibility value from the source to a boolean via CustomActionMapCollector.
 */
package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomActionFlow(
    private val source: Flow<ClassWorkoutFragmentDelegateMobile.ControlsVisibility>,
    private val observer: ClassWorkoutObserver
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Observer state is read on each emission, not fixed when collection starts.
        source.collect(CustomActionMapCollector(collector, observer))
    }
}
