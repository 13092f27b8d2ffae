/*
 * Fills the title, value and unit text views of a stat row from three strings. Each view is looked
 * up by its id through the delegated view finder.
 */
package o

import android.widget.TextView

class FeedItemStatBinder @Injectable constructor() : BaseViewDelegate() {
    private val titleTextView by getDelegatedViewFinder().bindView(R.id.feed_item_stat_title, TextView::class)
    private val valueTextView by getDelegatedViewFinder().bindView(R.id.feed_item_stat_value, TextView::class)
    private val unitTextView by getDelegatedViewFinder().bindView(R.id.feed_item_stat_unit, TextView::class)

    /**
     * Values are written as given, so an empty string clears that view's text.
     */
    fun bindStats(title: String, value: String, unit: String) {
        titleTextView.text = title
        valueTextView.text = value
        unitTextView.text = unit
    }
}
