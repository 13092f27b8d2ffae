/*
 * Turns a high-five count into a short label. It picks a hundreds, thousands or millions string
 * resource and fills it with the count or a scaled number.
 */
package o

import java.math.RoundingMode
import java.text.DecimalFormat

class HighFiveLabelFormatter @Injectable constructor(
    private val stringManager: AndroidResourceProvider
) {
    fun format(highFiveCount: Int): String {
        val format = DecimalFormat.getInstance()

        format.maximumFractionDigits = 1
        format.minimumFractionDigits = 0

        // Truncating keeps the label from overstating the count; for example, 1999 gives 1.999,
        // which shows as 1.9 rather than 2.
        format.roundingMode = RoundingMode.DOWN
        format.isGroupingUsed = false

        // Zero and negative counts match no range and get the plain label with no number.
        return when (highFiveCount) {
            in 1..999 -> String.format(
                stringManager.getString(FeedR.string.activity_feed_highfive_label_hundreds),
                highFiveCount
            )
            in 1000..999999 -> String.format(
                stringManager.getString(FeedR.string.activity_feed_highfive_label_thousands),
                format.format(highFiveCount / 1000.0)
            )
            in 1000000..Int.MAX_VALUE -> String.format(
                stringManager.getString(FeedR.string.activity_feed_highfive_label_millions),
                format.format(highFiveCount / 1_000_000.0)
            )
            else -> stringManager.getString(FeedR.string.activity_feed_highfive_label)
        }
    }
}
