/*
 * Binds one StatSummary into label, value and unit text views, which are found by id through
 * delegated view binding.
 */
package o

import android.widget.TextView
import com.raltabex.dto.StatSummary

class StatSummaryViewHolder @Injectable constructor(
    private val formatter: StatValueFormatter
) : BaseViewHolder() {

    private val labelText: TextView by getDelegatedViewFinder().bindView(R.id.workout_details_stat_label, TextView::class)
    private val valueText: TextView by getDelegatedViewFinder().bindView(R.id.workout_details_stat_value, TextView::class)
    private val unitText: TextView by getDelegatedViewFinder().bindView(R.id.workout_details_stat_value_unit, TextView::class)

    fun bind(stat: StatSummary) {
        labelText.text = stat.displayName
        // Prefers the ready-made valueString; otherwise it formats the numeric value with the slug
        // and treats a null value as 0.0.
        valueText.text = stat.valueString ?: formatter.format(stat.value ?: 0.0, stat.slug)
        unitText.text = stat.displayUnit
    }

    companion object {
        const val statFieldCount: Int = 8
    }
}
