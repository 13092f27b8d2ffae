/*
 * Binds a program entry's title and, when the layout has one, its dates into text views. Both
 * views come from viewBinder delegates, where the title is required and the dates are optional.
 * Each private getter reads its delegate through getValue with the matching KProperty from
 * delegatedProperties. bind runs the base binding first, then sets the title, and sets the dates
 * only when the dates view exists.
 */
package app

import android.widget.TextView
import kotlin.reflect.KProperty

class ProgramTitleDatesHolder @Injectable constructor() : ProgramBaseHolder() {

    private val name: TextView
        get() {
            val i = evenCounter + 67
            oddCounter = i % 128
            // Index 0 of delegatedProperties must stay the name property.
            val value = nameDelegate.getValue(this, delegatedProperties[0]) as TextView
            val i2 = evenCounter + 121
            oddCounter = i2 % 128
            return value
        }

    private val nameDelegate = viewBinder().requiredView(ProgramResources.id.program_title, TextView::class)

    private val dates: TextView?
        get() {
            val i = oddCounter + 67
            evenCounter = i % 128
            val value: TextView? = if (i % 2 != 0) {
                datesDelegate.getValue(this, delegatedProperties[1]) as TextView?
            } else {
                datesDelegate.getValue(this, delegatedProperties[1]) as TextView?
            }
            val i1 = evenCounter + 123
            oddCounter = i1 % 128
            if (i1 % 2 == 0) {
                87 / 0
            }
            return value
        }

    override fun bind(entry: ProgramEntry) {
        val i = evenCounter + 123
        oddCounter = i % 128
        super.bind(entry)
        name.text = entry.title()
        val view = dates
        // A layout without the dates view gives null here, and the dates are then skipped without
        // error.
        if (view != null) {
            view.text = entry.dates()
            val i2 = oddCounter + 19
            evenCounter = i2 % 128
        }
    }

    private val datesDelegate = viewBinder().optionalView(ProgramResources.id.program_dates, TextView::class)

    companion object {
        // These counters only steer branches; evenCounter stays even and oddCounter odd,
        // so the division-by-zero branches never run.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        // The array order is fixed because the getters read name at index 0 and dates at index 1.
        private val delegatedProperties: Array<KProperty<*>> =
            arrayOf(ProgramTitleDatesHolder::name, ProgramTitleDatesHolder::dates)

        init {
            val i = evenCounter + 29
            oddCounter = i % 128
            if (i % 2 == 0) {
                0 / 0
            }
        }
    }
}
