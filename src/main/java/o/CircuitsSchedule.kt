/*
 * Turns circuit movement and movement-group data into timer list items, each carrying a duration,
 * completion text and optional round label, bar colors and text style. buildItem handles a single
 * movement, while buildList picks a builder by group type: AMRAP yields one item, EMOM one item
 * per whole minute, and TABATA an active item and a rest item per movement per round. All display
 * strings come from the injected resources, and round labels go through formatTimer.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupTag
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.MovementGroupType
import com.calmevan.circuits.dto.getDurationAsIntOrNull
import com.calmevan.circuits.dto.getSplitsValuesOrNull
import com.calmevan.circuits.dto.getTotalRoundsAsIntOrNull

/**
 * Converts [CircuitsMovementUiData] to [CircuitsListItem]
 */
class CircuitsSchedule @InjectConstructor constructor(private val resources: ResourceProvider) {

    /**
     * Shared subtle/bold overlay pair used as the bar of rest items, both in buildItem and in the
     * TABATA rest entries.
     */
    private val overlayColors =
        CircuitsListItem.ColorPair(
            DesignR.color.color_background_overlaySubtle,
            DesignR.color.color_background_overlayBold
        )

    companion object {
        // Each EMOM round lasts one minute
        private const val EMOM_SECONDS = 60

        // Builds a round label by passing this instance's resources, the round-timer string id and
        // the two numbers as an argument array to CallDispatcher.dispatch. As formatRound calls
        // it, first is the current round and second is the total.
        fun formatTimer(prepared: CircuitsSchedule, first: Int, second: Int): String {
            val args: Array<Any?> = arrayOf(first, second)
            val label = CallDispatcher.dispatch(
                arrayOf(
                    prepared.resources,
                    CircuitsR.string.circuits_round_timer_bottom_label,
                    args
                ),
                1461423449, -1461423443,
                CircuitsR.string.circuits_round_timer_bottom_label
            )
            // The unchecked cast throws ClassCastException if dispatch returns anything other than
            // a String.
            return label as String
        }
    }

    /**
     * Returns null when the movement has no suggested time.
     * Converts [CircuitsMovementUiData] to [CircuitsListItem].
     */
    fun buildItem(movement: CircuitsMovementUiData): CircuitsListItem? {
        val suggestedTimeInSeconds = movement.repsOrDurationData.suggestedTimeInSeconds
        // A movement without a suggested time produces no item at all, so callers must handle
        // null.
        return suggestedTimeInSeconds?.let {
            // Rest periods get the overlay background
            val overlay = if (movement.isRest) {
                // Only rest items get a copy with this bar; other movements keep whatever bar
                // CircuitsListItem defaults to.
                overlayColors
            } else {
                null
            }

            // Build the text to display when the timer completes
            val timerRes = if (movement.isRest) {
                CircuitsR.string.circuits_rest_timer_complete
            } else {
                CircuitsR.string.circuits_movement_timer_complete
            }
            val completedText = resources.getString(timerRes)

            // Bundle everything up
            CircuitsListItem(
                time = it,
                completed = completedText,
            ).let { item -> overlay?.let { bar -> item.copy(bar = bar) } ?: item }
        }
    }

    /**
     * Returns null for group types without timer items
     * @see [MovementGroupType]
     * @see [CircuitsMovementGroupTag]
     * @see [CircuitsMovementGroupUiData]
     */
    fun buildList(group: CircuitsMovementGroupUiData): List<CircuitsListItem>? {
        // Any group type other than the three timed ones gets no list.
        return when (group.movementGroupType) {
            MovementGroupType.AMRAP -> durationList(group.groupTags)
            MovementGroupType.EMOM -> intervalList(group.groupTags)
            MovementGroupType.TABATA -> tabataList(group.groupTags, group.movements)
            else -> null
        }
    }

    private fun durationList(
        tags: List<CircuitsMovementGroupTag>
    ): List<CircuitsListItem>? {
        // A missing duration tag yields null; otherwise the whole duration becomes a single item,
        // e.g. 600 seconds gives one 600-second timer.
        val tag = tags.getDurationAsIntOrNull() ?: return null

        val target = ArrayList<CircuitsListItem>()

        target.add(
            CircuitsListItem(
                time = tag,
                completed = resources.getString(CircuitsR.string.circuits_movement_timer_complete)
            )
        )

        return target
    }

    private fun intervalList(
        tags: List<CircuitsMovementGroupTag>
    ): List<CircuitsListItem>? {
        val tag = tags.getDurationAsIntOrNull() ?: return null

        val target = ArrayList<CircuitsListItem>()

        // Integer division drops any remainder: 150 seconds gives 2 rounds, and the leftover 30
        // seconds get no item. Anything under 60 gives 0 rounds, an empty loop and a null result.
        val rounds = tag / EMOM_SECONDS

        for (round in 1..rounds) {
            // Every round but the last reports round completion; the final one reports that all
            // rounds are done.
            val completed = if (round < rounds) {
                CircuitsR.string.circuits_this_round_timer_complete
            } else {
                CircuitsR.string.circuits_all_rounds_timer_complete
            }

            target.add(
                CircuitsListItem(
                    time = EMOM_SECONDS,
                    completed = resources.getString(completed),
                    round = formatRound(round, rounds),
                )
            )
        }

        return if (target.isEmpty()) null else target
    }

    private fun tabataList(
        tags: List<CircuitsMovementGroupTag>,
        movements: List<CircuitsMovementUiData>
    ): List<CircuitsListItem>? {
        val rounds = tags.getTotalRoundsAsIntOrNull()

        val splits = tags.getSplitsValuesOrNull()
        val active = splits?.activeSeconds
        val rest = splits?.restSeconds

        val target = ArrayList<CircuitsListItem>()

        // The block runs only through activeAndRestRounds, and a null result from it makes error
        // throw IllegalStateException.
        activeAndRestRounds(rounds, active, rest) { roundCount, activeSeconds, restSeconds ->
            tabataRound(movements, target, roundCount, activeSeconds, restSeconds)
        } ?: error("Unexpected state: MovementGroupType.TABATA must have both DURATION_SECONDS and SPLITS in its CircuitsMovementGroupUiData.groupTags")

        // Empty movements or zero rounds leave the list empty, which is reported as null.
        return if (target.isEmpty()) null else target
    }

    private fun tabataRound(
        movements: List<CircuitsMovementUiData>,
        out: ArrayList<CircuitsListItem>,
        round: Int,
        seconds: Int,
        rest: Int,
    ) {
        // Appends two items per movement per round, in order: e.g. 2 rounds of 3 movements produce
        // 12 items, alternating active and rest, each labelled with its round out of the total.
        for (r in 1..round) {
            // Each movement of the round is followed by a rest period
            movements.forEachIndexed { index, movement ->
                // The rest after the last movement of the last round ends the workout
                val allRoundsCompleteOrRestFinished = if (r == round && index == movements.lastIndex) {
                    CircuitsR.string.circuits_all_rounds_timer_complete
                } else {
                    CircuitsR.string.circuits_rest_timer_complete
                }

                out += CircuitsListItem(
                    time = seconds,
                    completed = resources.getString(CircuitsR.string.circuits_movement_timer_complete),
                    round = formatRound(r, round),
                    bar = CircuitsListItem.ColorPair(
                        DesignR.color.color_background_accentGreenSubtle,
                        DesignR.color.color_background_accentGreen,
                    ),
                    text = CircuitsListItem.TextStyle(
                        text = movement.name,
                        color = DesignR.color.color_text_accentGreen,
                    )
                )

                out += CircuitsListItem(
                    time = rest,
                    completed = resources.getString(allRoundsCompleteOrRestFinished),
                    round = formatRound(r, round),
                    bar = overlayColors,
                    text = CircuitsListItem.TextStyle(
                        text = resources.getString(CircuitsR.string.circuits_rest_label),
                        color = DesignR.color.color_text_base,
                    ),
                )
            }
        }
    }

    /**
     * Passes the current round and the total, e.g. 2 and 5, to formatTimer.
     */
    private fun formatRound(
        round: Int,
        total: Int
    ): String = formatTimer(this, round, total)
}
