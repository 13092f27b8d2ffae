/*
 * Fills two text views from a BrileTor: a week label and a line joining day and class counts, both
 * formatted through the injected Resources.
 */
package o

import android.content.res.Resources
import android.widget.TextView

class WeekDayLabels @Injected constructor(private val boosted: Resources) : BindingViewHolder() {
    // Both views are resolved by id on first access.
    private val weekNumber: TextView by viewBinder().find(R.id.weekNumber, TextView::class)
    private val daysAndClasses: TextView by viewBinder().find(R.id.daysAndClasses, TextView::class)

    fun bind(program: BrileTor) {
        // Each count is passed twice: first to pick the plural form, then as the format argument,
        // so 1 and 3 choose different strings.
        val periodPlural = this.boosted.getQuantityString(R.plurals.program_recommended_number_of_classes, program.classCount(), Integer.valueOf(program.classCount()))
        val daysPeriodPlural = this.boosted.getQuantityString(R.plurals.program_recommended_number_of_days, program.dayCount(), Integer.valueOf(program.dayCount()))
        this.weekNumber.setText(this.boosted.getString(R.string.week_label, Integer.valueOf(program.weekNumber())))
        this.daysAndClasses.setText(this.boosted.getString(R.string.strings_with_dot_separator, daysPeriodPlural, periodPlural))
    }
}
