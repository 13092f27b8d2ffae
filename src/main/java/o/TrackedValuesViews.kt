/*
 * Fills a tracked-values row. The values text is always set, while the slate colour and the
 * previous-date line apply only when the caller asks for the tracked-values label.
 */
package o

import android.widget.TextView

internal class TrackedValuesViews @InjectConstructor constructor(
    private val view: ViewResourceProvider
) : DelegatedViewHolder() {
    private val trackedValuesTextView: TextView by getDelegatedViewFinder()
        .bindView(TrackedValuesR.id.tracked_values, TextView::class)
    private val previousDateTextView: TextView by getDelegatedViewFinder()
        .bindView(TrackedValuesR.id.previous_date, TextView::class)

    fun bind(data: TrackedValuesModel.Entry, useTrackedValuesLabel: Boolean) {
        trackedValuesTextView.text = data.trackedValues()
        if (useTrackedValuesLabel) {
            trackedValuesTextView.setTextColor(view.getColor(ColorsR.color.slate_1))
            val previousDate: String? = data.previousDate()
            // Without a previous date, the date view is neither shown nor given text.
            if (previousDate != null) {
                ViewUtils.showView(previousDateTextView)
                previousDateTextView.text = previousDate
            }
        }
    }

    companion object {
        const val VIEW_COUNT = 8
    }
}
