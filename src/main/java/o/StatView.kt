/*
 * Fills one workout-detail stat row: three text views are bound lazily by resource id, and bind
 * copies a StatSummary's name, value and unit into them.
 */
package o

import android.widget.TextView
import com.raltabex.dto.StatSummary

class StatView @InjectConstructor constructor(
    private val formatter: StatFormatter
) : ViewComponent() {

    private val labelText: TextView by views().bind(
        WorkoutDetailsR.id.workout_details_stat_label,
        TextView::class
    )
    private val valueText: TextView by views().bind(
        WorkoutDetailsR.id.workout_details_stat_value,
        TextView::class
    )
    private val unitText: TextView by views().bind(
        WorkoutDetailsR.id.workout_details_stat_value_unit,
        TextView::class
    )

    fun bind(stat: StatSummary) {
        labelText.text = stat.displayName
        // Prefer the ready-made value string; otherwise format the numeric value
        valueText.text = stat.valueString
            ?: formatter.format(stat.value ?: 0.0, stat.slug)
        unitText.text = stat.displayUnit
    }
}
