/*
 * Supplies a workout packet poller with the current discipline's numeric value, whether that
 * discipline is outdoor, the required workout id, and poll responses wrapped as
 * PacketPollerResult. Discipline data comes from one DisciplineSource. disciplineValue suspends
 * for the first emission, while isOutdoorDiscipline reads the current value.
 */
package o

import com.calmevan.inclass.common.packets.dto.PacketPollerResult
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.firstOrNull

internal class OutdoorWorkoutPollerConfig @ConstructorInjected constructor(private val workoutId: WorkoutSession, private val flowSource: DisciplineSource, private val mapper: DisciplineValueMapper) : WorkoutPollerConfig {

    companion object {
        // Rolling counters; some operations throw depending on their parity.
        private var counterA = 0
        private var counterB = 1
    }

    override suspend fun disciplineValue(): Double {
        // firstOrNull suspends until the first emission and yields null if the flow completes
        // empty, so valueFor is also called with null in that case.
        return mapper.valueFor(flowSource.discipline().firstOrNull())
    }

    override fun isOutdoorDiscipline(): Boolean {
        val i = counterA + 37
        counterB = i % 128
        // Only OutdoorRunning, OutdoorCycling and OutdoorWalking count; any other value gives
        // false.
        val contains = flowSource.discipline().value.let {
            listOf(DigitalFitnessDiscipline.OutdoorRunning,
                    DigitalFitnessDiscipline.OutdoorCycling,
                    DigitalFitnessDiscipline.OutdoorWalking).contains(it)
        }
        val j = counterB + 13
        counterA = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return contains
    }

    override fun requireWorkoutId(): String {
        val i = counterA + 21
        counterB = i % 128
        // Throws IllegalStateException while no workout id has been set, so the id must be set
        // before this is called.
        val id = workoutId.workoutIdState().value
                ?: throw IllegalStateException("No Workout Id set!")
        val j = counterA + 41
        counterB = j % 128
        if (j % 2 == 0) {
            throw ArithmeticException()
        }
        return id
    }

    override fun toPollerResult(response: PollResponse): PacketPollerResult {
        // The second argument is always null here, so the result carries only the response
        // payload.
        val packetPollerResult = PacketPollerResult(response.payload(), null)
        val i = counterB + 43
        counterA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return packetPollerResult
    }
}
