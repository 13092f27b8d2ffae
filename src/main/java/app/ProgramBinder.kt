/*
 * Fills a program row's title and dates from a ProgramItem. The title view is required and the
 * dates view is optional, and each is found through a view-finder delegate.
 */
package app

import android.widget.TextView
import kotlin.properties.ReadOnlyProperty

class ProgramBinder @Inject constructor() : ItemBinder() {

    private val nameDelegate: ReadOnlyProperty<ProgramBinder, TextView> =
        getDelegatedViewFinder().required(R.id.program_title, TextView::class)
    private val datesDelegate: ReadOnlyProperty<ProgramBinder, TextView?> =
        getDelegatedViewFinder().optional(R.id.program_dates, TextView::class)

    /**
     * Declared after its delegate field because the delegate expression is evaluated during
     * initialization, so the field must already be set.
     */
    private val name: TextView by nameDelegate
    private val dates: TextView? by datesDelegate

    override fun bind(item: ProgramItem) {
        // The base binding runs before this row's own text fields are set.
        super.bind(item)
        name.text = item.title
        // The dates view is optional; skip it when the layout has none.
        dates?.text = item.dates
    }
}
