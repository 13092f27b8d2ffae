/*
 * Shows a tracked item's values text. When showDate is true, it also recolours that text and
 * reveals the previous date if one exists.
 */
package o

import android.widget.TextView

internal class TrackedValuesHolder @Injectable constructor(private val parent: ResourceProvider) : BaseViewHolder() {

    private val trackedValuesTextView: TextView by state().findView(R.id.tracked_values, TextView::class)
    private val previousDateTextView: TextView by state().findView(R.id.previous_date, TextView::class)

    fun bindValues(item: TrackedValues.TrackedItem, showDate: Boolean) {
        trackedValuesTextView.text = item.valuesText()
        if (showDate) {
            trackedValuesTextView.setTextColor(parent.getColor(ColorR.color.slate_1))
            // A null previous date leaves the date view's visibility and text unchanged.
            item.previousDate()?.let {
                previousDateTextView.show()
                previousDateTextView.text = it
            }
        }
    }
}
