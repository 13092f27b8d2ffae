/*
 * Writes a high-five count into a bound text view using a plural resource.
 */
package o

import android.widget.TextView

class HighFiveFormatter @Injectable constructor(private val resources: ResourceProvider) : ViewComponent() {
    private val highFiveTextView: TextView by views().bind(R.id.high_five_count, TextView::class)

    fun setCount(highFiveCount: Int) {
        // Count passed twice: to choose the plural form and as the format argument.
        val plurals = resources.getQuantityString(
            R.plurals.activity_feed_number_of_high_fives_plurals,
            highFiveCount,
            highFiveCount
        )
        highFiveTextView.text = plurals
    }
}
