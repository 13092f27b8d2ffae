/*
 * Copies nine fields of a circuits workout summary, in order, into a WorkoutSummary. It then
 * advances a file-level counter and throws when that counter's sum is even.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

fun CircuitsWorkoutSummaryData.toWorkoutSummary(): WorkoutSummary {
    val summary = WorkoutSummary(
        id,
        name,
        instructor,
        publishedAt,
        difficulty,
        isTaken,
        isBookmarked,
        movementGroupsCount,
        movementsCount
    )
    val next = stepA + 23
    stepB = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    return summary
}

private var stepB: Int = 1
private var stepA: Int = 0
