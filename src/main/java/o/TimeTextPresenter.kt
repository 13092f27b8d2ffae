/*
 * Shows a selected time value in a bound text view, formatted for the current display mode.
 */
package o

import android.widget.TextView

class TimeTextPresenter @InjectableConstructor constructor(
    private val timeFormatter: TimeTextFormatter
) : BaseViewHolder() {

    /**
     * Must be set before showTime is called, because showTime reads it.
     */
    lateinit var displayMode: TimeDisplayMode

    private val timeText: TextView by viewBinder()
        .bind(R.id.time_value_selection_text, TextView::class)

    fun showTime(selectedTime: Int) {
        timeText.text = timeFormatter.format(selectedTime, displayMode)
    }
}
