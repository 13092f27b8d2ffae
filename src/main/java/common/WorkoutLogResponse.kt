package common

import org.joda.time.DateTime

/**
 * A circuits workout as the member logged it (CircuitsMovementFullData.toUiData reads a movement's
 * logged rounds from it): the logged groups in workout order, each with its logged movements and
 * their rounds, and when the log was submitted.
 */
class WorkoutLogResponse {
    data class WorkoutLog(val groups: List<Group>, val submittedAt: DateTime?)

    data class Group(val movements: List<Movement>)

    data class Movement(val movementId: String, val rounds: List<Round>)

    /** One logged round: its number, the reps counted by the microphone, if any, and the watts. */
    data class Round(val roundNumber: Int, val micDetection: Int?, val watts: Watts)

    data class Watts(val value: Int?, val displayValue: String?)
}
