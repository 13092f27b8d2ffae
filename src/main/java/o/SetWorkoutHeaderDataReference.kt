/*
 * Adapts setWorkoutHeaderData into a suspend function value, forwarding nullable header data
 * unchanged.
 */
package o

internal class SetWorkoutHeaderDataReference(
        private val receiver: WorkoutEpoxyController
) : suspend (CircuitsWorkoutHeaderData?) -> Unit {
    override suspend operator fun invoke(p1: CircuitsWorkoutHeaderData?) {
        receiver.setWorkoutHeaderData(p1)
    }
}
