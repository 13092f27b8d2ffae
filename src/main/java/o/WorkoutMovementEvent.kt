/*
 * Collects the analytics properties shared by workout timer events when the event is constructed.
 * It looks up the full movement group matching the UI group's id, resolves the movement name and
 * id from the movement UI data or from the timer value, then writes workout, movement, group,
 * timer, set position, rounds and group movement properties. Properties whose source is null are
 * left out rather than written.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsMovementGroupTag
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

/**
 * [AnalyticsEvent] carrying Workout, Movement Group, Timer, and Movement data.
 */
internal abstract class WorkoutMovementEvent(
    workout: CircuitsWorkoutFullData,
    movementGroupUiData: CircuitsMovementGroupUiData,
    movementUiData: CircuitsMovementUiData?,
    timerCountDownValue: `DefaultAccessorNamingStrategy$Provider`,
    workoutId: String
) : AnalyticsEvent() {
    init {
        // This is null when the workout has no group with this id, and then set number, rounds and
        // the movement list are all skipped.
        val movementGroup = workout.getMovementGroup(movementGroupUiData.id)
        val movementGroupMovements = movementGroup?.movements?.map { it.name }
        // With no movement UI data, the name carried by the timer value is used instead.
        val movementName = movementUiData?.name
            ?: timerCountDownValue.valueOf()?.INotificationSideChannel()
        // Without UI data, the id comes from the first group UI movement whose name equals the
        // timer's name; if none match, it stays null.
        val movementId = movementUiData?.id
            ?: movementGroupUiData.movements
                .firstOrNull { it.name == timerCountDownValue.valueOf()?.INotificationSideChannel() }
                ?.id

        putProperty("Workout ID", workoutId)
        putAllProperties(EncodedCountingMemoryCacheFactory(workout).values())
        if (movementName != null) putProperty("Movement", movementName)
        if (movementId != null) putProperty("Movement ID", movementId)
        // The group name is written under two keys.
        putProperty("Movement Group", movementGroupUiData.name)
        putProperty("Set Name", movementGroupUiData.name)
        putProperty("Timer Countdown Value", timerCountDownValue.asInterface())
        if (movementGroup != null) {
            // indexOf is zero-based, so the workout's first group reports Set Number 0.
            val setNumber: Int = workout.movementGroups.indexOf(movementGroup)
            if (setNumber != -1) putProperty("Set Number", setNumber)

            // Only the first TOTAL_ROUNDS tag counts; other tag types are ignored.
            val rounds = movementGroup.groupTags
                .filterIsInstance<CircuitsMovementGroupTag.TOTAL_ROUNDS>()
                .firstOrNull()?.rounds
            if (rounds != null) putProperty("Rounds", rounds)
        }
        if (movementGroupMovements != null) {
            putProperty("Set Movements", movementGroupMovements)
            putProperty("Number of Movements in Set", movementGroupMovements.size)
        }
    }
}
