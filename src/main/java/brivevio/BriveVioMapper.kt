/*
 * Builds the display model for a gym workout summary: each segment with at least one movement that
 * has recorded rounds becomes a titled group of movement rows, and each row carries a reps/weight
 * summary string plus a per-round table. All text comes from resource templates through the
 * injected provider, and the effort flag is read from the settings adapter. Row summaries and
 * table cells format weights the same way, converting the stored metric value into the weight's
 * display unit. The column headings chosen by labelsFor and the cells built by roundEntry follow
 * the same flag rules, so they stay aligned.
 */
package brivevio

import com.raltabex.dto.Settings
import com.raltabex.dto.circuits.GymMovementWithWeightsAndReps
import com.raltabex.dto.circuits.GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps
import com.raltabex.dto.circuits.GymWeightData
import com.raltabex.dto.circuits.GymWeightData.GymWeightUnit
import com.raltabex.dto.circuits.GymWorkoutSummary
import com.raltabex.util.UnitConversionUtil
import java.text.DecimalFormat
import javax.inject.Inject

class BriveVioMapper @Inject constructor(
    private val adapter: EffortSettings,
    private val resources: ResourceProvider,
) {
    fun mapSummary(settingsDataStore: GymWorkoutSummary): BriveVioModel {
        val effortEnabled: Boolean = adapter.isEffortEnabled()
        // A segment whose movements have no rounds maps to null and is dropped, so a group is
        // never built empty.
        val movements: ItemList<MovementSummary> = settingsDataStore.workoutDetails.mapNotNull { segment ->
            val rounds = if (segment.movements.any { it.rounds.isNotEmpty() }) {
                MovementSummary(
                    title = segment.name,
                    roundsTitle = resources.formatTemplate(
                        data = R.string.rounds_template,
                        args = arrayOf(segment.totalRounds),
                    ),
                    rounds = segment.movements.mapNotNull movements@ { movement ->
                        if (movement.rounds.isEmpty()) return@movements null
                        // Each flag is true when at least one round has a non-null value, so one
                        // logged round decides the table layout for the whole movement.
                        val hasReps = movement.rounds.mapNotNull { it.reps }.isNotEmpty()
                        val hasWeights = movement.rounds.mapNotNull { it.gymWeightData }.isNotEmpty()
                        MovementRow(
                            name = movement.name,
                            summary = movement.summarizeReps(),
                            columns = RoundColumns(
                                labels = labelsFor(hasReps, hasWeights),
                                rounds = roundsFor(movement, hasReps, hasWeights),
                            ),
                        )
                    }.toFlow(),
                )
            } else null
            rounds
        }.toFlow()
        return BriveVioModel(
            effortEnabled = effortEnabled,
            movements = movements,
        )
    }

    private fun GymMovementWithWeightsAndReps.summarizeReps(): String {
        // Missing reps count as zero, so rounds with reps 10, null and 8 total 18.
        val totalReps = this.rounds.sumOf { it.reps ?: 0 }
        // Weights are ordered by metric value, with null values sorted first; equal entries
        // collapse in the set, and the rest are joined with the default comma separator.
        val weightSummary = this.rounds.mapNotNull { it.gymWeightData }
            .sortedBy { it.metricWeightValue } // sort by metric weight if present
            .toSet() // disregard round duplicates
            .joinToString { it.formatWeight() }
        // Reps plus weights use the combined template, reps alone use the reps template, and
        // weights alone show just the joined weight list.
        return when {
            totalReps > 0 && weightSummary.isNotBlank() -> {
                resources.formatTemplate(
                    data = R.string.reps_and_weights_template,
                    args = arrayOf(totalReps, weightSummary),
                )
            }

            totalReps > 0 -> {
                resources.formatTemplate(
                    data = R.string.reps_template,
                    args = arrayOf(totalReps),
                )
            }

            weightSummary.isBlank() -> ""
            else -> weightSummary
        }
    }

    private fun GymWeightData.formatWeight(): String {
        val data = when (this.displayUnit) {
            GymWeightUnit.IMPERIAL -> R.string.weight_imperial_template
            GymWeightUnit.METRIC -> R.string.weight_metric_template
        }
        // A missing metric value is formatted as zero rather than skipped.
        val value = this.metricWeightValue ?: 0
        val inputUnit = when (this.displayUnit) {
            GymWeightUnit.IMPERIAL -> Settings.UnitType.IMPERIAL
            GymWeightUnit.METRIC -> Settings.UnitType.METRIC
        }
        // The stored value is always read as metric and converted to the display unit, so a metric
        // display unit passes through as metric to metric.
        val converted = UnitConversionUtil.convert(
            value = value.toDouble(),
            inputType = Settings.UnitType.METRIC,
            outputType = inputUnit,
        )
        // At most two fraction digits are kept and trailing zeros dropped, so 22.679 becomes
        // "22.68" and 20.0 becomes "20".
        val formatted = DecimalFormat("#.##").format(converted)
        return resources.formatTemplate(
            data = data,
            args = arrayOf(formatted),
        )
    }

    /**
     * Rows run from 1 to the highest round number, and unlogged numbers get a null round; rounds
     * numbered 1 and 3 give three rows, with row 2 showing placeholders. With duplicate numbers,
     * the first matching round in the list wins.
     */
    private fun roundsFor(
        movement: GymMovementWithWeightsAndReps,
        hasReps: Boolean,
        hasWeights: Boolean,
    ): ItemList<RoundTable.RoundEntry> = movement.rounds
        .sortedBy { it.roundNumber } // sort in order by round starting at 1
        .lastOrNull()
        ?.roundNumber
        ?.let { List(it) { index -> index + 1 } }
        ?.map { round ->
            val wroteRound = movement.rounds.firstOrNull { it.roundNumber == round }
            round.roundEntry(
                round = wroteRound,
                hasReps = hasReps,
                hasWeights = hasWeights,
            )
        }
        ?.toFlow()
        ?: emptyList<RoundTable.RoundEntry>().toFlow()

    /**
     * The receiver is the round number shown in the first column.
     */
    private fun Int.roundEntry(
        round: GymRoundWithWeightsAndReps?,
        hasReps: Boolean,
        hasWeights: Boolean,
    ): RoundTable.RoundEntry {
        // Reps take the primary column whenever any round has reps; weight moves to the secondary
        // column when both exist or neither does. This must match the choice in labelsFor so
        // headings line up with values.
        val primaryValue = when {
            hasReps -> round?.reps?.toString() ?: resources.text(R.string.empty_table_value)
            hasWeights -> round?.gymWeightData?.formatWeight() ?: resources.text(R.string.empty_table_value)
            else -> resources.text(R.string.empty_table_value)
        }
        val secondaryValue = when {
            // The secondary column is filled when both flags are set or neither is; with neither,
            // the primary shows a placeholder while weight still goes second.
            hasReps == hasWeights -> round?.gymWeightData?.formatWeight() ?: resources.text(R.string.empty_table_value)
            else -> null
        }
        return RoundTable.RoundEntry(
            round = this.toString(),
            primaryValue = primaryValue,
            secondaryValue = secondaryValue,
        )
    }

    /**
     * The else branch covers both flags set and neither set, giving three headings to match the
     * secondary value produced in roundEntry.
     */
    private fun labelsFor(hasReps: Boolean, hasWeights: Boolean): RoundTable.RoundLabels = when {
        hasReps && !hasWeights -> RoundTable.RoundLabels(
            round = resources.text(R.string.rounds_title),
            primary = resources.text(R.string.reps_title),
        )

        !hasReps && hasWeights -> RoundTable.RoundLabels(
            round = resources.text(R.string.rounds_title),
            primary = resources.text(R.string.weight_title),
        )

        else -> RoundTable.RoundLabels(
            round = resources.text(R.string.rounds_title),
            primary = resources.text(R.string.reps_title),
            secondary = resources.text(R.string.weight_title),
        )
    }

}
