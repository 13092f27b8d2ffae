/*
 * Answers WorkoutSource calls: the workout id comes from the store's state and throws
 * IllegalStateException when unset, while score, readiness and packets are fixed.
 */
package o

import com.calmevan.inclass.common.packets.dto.PacketPollerResult

class DefaultWorkoutSource @Injectable constructor(private val store: WorkoutStore) : WorkoutSource {
    override fun workoutId() = checkNotNull(store.workoutIdState().value) { "No Workout Id set!" }

    override suspend fun score() = 4.8

    override fun isReady() = false

    override fun packet(builder: PacketBuilder) = PacketPollerResult(builder.build(), null)
}
