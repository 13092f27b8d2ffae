package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile
import kotlinx.coroutines.flow.FlowCollector

/** Emits true when the portrait controls are visible and the observer's state is not active. */
class CustomActionMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val observer: ClassWorkoutObserver
) : FlowCollector<T> {

    /**
     * Observer state is read on each value, so it follows state changes; any visibility except
     * portrait-visible emits false.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            !ClassWorkoutObserver.stateOf(observer).isActive() &&
                    (value == ClassWorkoutFragmentDelegateMobile.ControlsVisibility.PortraitOrientationControlsAreVisible)
        )
    }
}
