/*
 * Turns circuit movement data into RoundItem timer entries, with labels looked up through the
 * injected StringLookup. toRoundItem handles one movement, while mapGroup picks a builder by group
 * type: AMRAP gets one item for the whole duration, EMOM one 60-second item per full minute, and
 * TABATA a work item plus a rest item per movement per round. Each builder returns null when its
 * tags lack the values it needs or when it produces no items, so callers must handle null. The
 * only shared state is the fixed white color pair used for rest entries.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupTag
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.MovementGroupType
import com.calmevan.circuits.dto.getDurationAsIntOrNull
import com.calmevan.circuits.dto.getSplitsValuesOrNull
import com.calmevan.circuits.dto.getTotalRoundsAsIntOrNull

internal class CircuitsMovementMapper @InjectConstructor constructor(
    private val resources: StringLookup
) {

    /**
     * Background and foreground pair given to rest movements in toRoundItem and to every Tabata
     * rest item.
     */
    private val whiteColor = RoundItem.Color(ColorResourceIds.Colors.white_30p, ColorResourceIds.Colors.white)

    /**
     * Returns null when the movement has no suggested time. Rest movements get the white color and
     * the rest-complete label, while other movements pass a null color and the movement-complete
     * label.
     */
    fun toRoundItem(uiData: CircuitsMovementUiData): RoundItem? {
        val time = uiData.repsOrDurationData.suggestedTimeInSeconds ?: return null
        val color = if (uiData.isRest) whiteColor else null
        val resId = if (uiData.isRest) {
            ResourceIds.Strings.circuits_rest_timer_complete
        } else ResourceIds.Strings.circuits_movement_timer_complete
        val bottomLabel = resources.getString(resId)
        return RoundItem(time = time, bottomLabel = bottomLabel, color = color)
    }

    /**
     * Group types other than AMRAP, EMOM and TABATA yield null rather than an empty list.
     */
    fun mapGroup(group: CircuitsMovementGroupUiData): List<RoundItem>? {
        return when (group.movementGroupType) {
            MovementGroupType.AMRAP -> durationItems(group.groupTags)
            MovementGroupType.EMOM -> roundItems(group.groupTags)
            MovementGroupType.TABATA -> tabataItems(group.groupTags, group.movements)
            else -> null
        }
    }

    /**
     * The single item spans the whole duration read from the tags, and a missing duration gives
     * null.
     */
    private fun durationItems(tags: List<CircuitsMovementGroupTag>): List<RoundItem>? {
        val duration = tags.getDurationAsIntOrNull() ?: return null
        return mutableListOf(
            RoundItem(
                time = duration,
                bottomLabel = resources.getString(ResourceIds.Strings.circuits_movement_timer_complete)
            )
        )
    }

    private fun roundItems(tags: List<CircuitsMovementGroupTag>): List<RoundItem>? {
        val duration = tags.getDurationAsIntOrNull() ?: return null
        // One round per full minute
        val amountOfRounds = duration / 60
        val items = mutableListOf<RoundItem>()
        // Integer division drops leftover seconds: 150 seconds gives 2 rounds of 60 seconds each,
        // while anything under 60 gives 0 rounds, an empty loop and a null result.
        for (i in 1..amountOfRounds) {
            // Only the last round gets the all-rounds label, and earlier rounds say that this
            // round is done.
            val textResId = if (i < amountOfRounds) {
                ResourceIds.Strings.circuits_this_round_timer_complete
            } else ResourceIds.Strings.circuits_all_rounds_timer_complete

            val note = roundLabel(i, amountOfRounds)

            items.add(
                RoundItem(
                    note = note,
                    time = 60,
                    bottomLabel = resources.getString(textResId)
                )
            )
        }
        return items.takeIf { it.isNotEmpty() }
    }

    private fun tabataItems(
        tags: List<CircuitsMovementGroupTag>,
        movements: List<CircuitsMovementUiData>
    ): List<RoundItem>? {
        // Rounds and splits may each be null here; they go to TabataBuilder.build as they are, and
        // a null result from build ends in an IllegalStateException through error.
        val totalRounds = tags.getTotalRoundsAsIntOrNull()
        val splits = tags.getSplitsValuesOrNull()
        val activeSeconds = splits?.activeSeconds
        val restSeconds = splits?.restSeconds

        val items = mutableListOf<RoundItem>()
        // Every round adds a work item and a rest item for each movement
        TabataBuilder.build(totalRounds, activeSeconds, restSeconds) { allRounds, activeSeconds, restSeconds ->
            for (round in 1..allRounds) {
                // Work and rest items alternate, so 2 rounds of 3 movements give 12 items in
                // order.
                for ((index, movement) in movements.withIndex()) {

                    // Every rest reads as rest-complete except the last movement's rest in the
                    // final round, which signals that all rounds are done.
                    val resId = if (round == allRounds) {
                        if (index == movements.lastIndex) {
                            ResourceIds.Strings.circuits_all_rounds_timer_complete
                        } else ResourceIds.Strings.circuits_rest_timer_complete
                    } else ResourceIds.Strings.circuits_rest_timer_complete

                    val workItem = RoundItem(
                        time = activeSeconds,
                        bottomLabel = resources.getString(ResourceIds.Strings.circuits_movement_timer_complete),
                        topNote = RoundItem.Label(movement.name, ColorResourceIds.Colors.teal),
                        color = RoundItem.Color(ColorResourceIds.Colors.teal_35p, ColorResourceIds.Colors.teal),
                        note = roundLabel(round, allRounds)
                    )
                    items.add(workItem)

                    val restItem = RoundItem(
                        time = restSeconds,
                        bottomLabel = resources.getString(resId),
                        note = roundLabel(round, allRounds),
                        color = whiteColor,
                        topNote = RoundItem.Label(
                            resources.getString(ResourceIds.Strings.circuits_rest_label),
                            ColorResourceIds.Colors.gray_2
                        )
                    )
                    items.add(restItem)
                }
            }
        } ?: error("Unexpected state: MovementGroupType.TABATA must have both DURATION_SECONDS and SPLITS in its CircuitsMovementGroupUiData.groupTags")

        // An empty movement list adds no items, so the result is null.
        return items.takeIf { it.isNotEmpty() }
    }

    /**
     * Fills the round-note string with the current round and the total, so round 2 of 5 passes 2
     * and 5 as its format arguments.
     */
    private fun roundLabel(round: Int, allRounds: Int): String {
        return resources.getString(ResourceIds.Strings.circuits_round_timer_bottom_label, round, allRounds)
    }

    companion object
}
