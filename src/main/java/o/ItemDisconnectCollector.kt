package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentParameter
import kotlinx.coroutines.flow.FlowCollector

/** Emits true only when the incoming flag is set and neither parameter flag is set. */
class ItemDisconnectCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val observer: ClassWorkoutObserver
) : FlowCollector<T> {

    /**
     * && short-circuits, so a false value skips both workoutParameter() calls; a non-Boolean or
     * null value throws on the cast.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            value as Boolean &&
                    !(observer.workoutParameter() as ClassWorkoutFragmentParameter).isLocked() &&
                    !(observer.workoutParameter() as ClassWorkoutFragmentParameter).isDismissed()
        )
    }
}
