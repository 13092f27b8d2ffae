/*
 * Shows an integer in a text view, formatted by the injected formatter together with
 * formatOptions.
 */
package o

import android.widget.TextView
import javax.inject.Inject

class UserTagsFragment @Inject constructor(
    private val itemValueFormatter: ResourceDescriptor
) : _noticeHttpTransaction() {
    private val timeText: TextView by getDelegatedViewFinder().ProtoBufTypeBuilder(R.id.time_value_selection_text, TextView::class)

    /**
     * Must be assigned before bindValue runs, or reading it throws.
     */
    lateinit var formatOptions: arrow

    fun bindValue(value: Int) {
        timeText.text = itemValueFormatter.cND_(value, formatOptions)
    }
}
