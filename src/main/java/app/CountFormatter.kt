/*
 * Turns a count into a short label. Counts from 1 to 999 are inserted as they are, larger counts
 * are scaled to thousands or millions with at most one decimal, and zero or negative counts get a
 * label with no number. Each label is a string resource from the injected provider, filled in with
 * String.format.
 */
package app

import app.ResourceProvider as StringProvider
import o.R
import java.math.RoundingMode
import java.text.NumberFormat
import javax.inject.Inject

public class CountFormatter @Inject constructor(private val view: StringProvider) {
    @Suppress("MagicNumber")
    fun format(count: Int): String =

        when (count) {
            in 1..999 -> view.getString(R.string.activity_feed_highfive_label_hundreds).format(count)

            in 1000..999999 ->
                view.getString(R.string.activity_feed_highfive_label_thousands)
                    .format(NumberFormat.getInstance().apply {
                        maximumFractionDigits = 1
                        minimumFractionDigits = 0
                        // This truncates rather than rounds, so 1,999 gives 1.9 thousands, not 2,
                        // and 1,550 gives 1.55, which prints as 1.5.
                        roundingMode = RoundingMode.DOWN
                        isGroupingUsed = false
                    }.format(count / 1E3))
            in 1000000..Int.MAX_VALUE ->
                view.getString(R.string.activity_feed_highfive_label_millions)
                    .format(NumberFormat.getInstance().apply {
                        maximumFractionDigits = 1
                        minimumFractionDigits = 0
                        roundingMode = RoundingMode.DOWN
                        isGroupingUsed = false
                    }.format(count / 1E6))
            else -> view.getString(R.string.activity_feed_highfive_label)
        }
}
