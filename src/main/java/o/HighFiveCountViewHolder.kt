/*
 * Displays a pluralized high-five count in one bound text view.
 */
package o

import android.widget.TextView

class HighFiveCountViewHolder @Injected constructor(private val holder: ResourceProvider) : DelegatedViewHolder() {

    private val highFiveTextView: TextView by getDelegatedViewFinder().bindView(R.id.high_five_count, TextView::class)

    fun updateHighFiveText(highFiveCount: Int) {
        // The count is passed twice: once to pick the plural form and once to fill its format
        // argument.
        val highFiveText = holder.getQuantityString(R.plurals.activity_feed_number_of_high_fives_plurals, highFiveCount, highFiveCount)
        highFiveTextView.text = highFiveText
    }
}
