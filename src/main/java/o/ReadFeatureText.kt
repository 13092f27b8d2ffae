/*
 * Turns a movement stat target's difference and comparison into display text from string
 * resources. It returns null when there is no difference or when the comparison is not one of the
 * three handled values.
 */
package o

import app.StringResolver as StringProvider
import kotlin.math.abs

/** Returns a human readable version of the passed [MovementStatTarget] with comparison. */
fun MovementStatTarget.readFeatureText(context: StringProvider): String? {
        return difference()?.let { sourceValue ->
            when (comparison()) {
                TargetComparison.HIGHER -> context.getFormattedString(
                    WorkoutDetailsR.string.workout_details_movement_stats_targets_comparison_more,
                    sourceValue.toInt()
                )
                // Formats the absolute value: a difference of -5.7 becomes -5 after toInt and is
                // shown as 5.
                TargetComparison.LOWER -> context.getFormattedString(
                    WorkoutDetailsR.string.workout_details_movement_stats_targets_comparison_less,
                    abs(difference()!!.toInt())
                )
                TargetComparison.EQUAL -> context.getString(WorkoutDetailsR.string.workout_details_movement_stats_targets_comparison_equal)
                else -> null
            }
        }
    }
