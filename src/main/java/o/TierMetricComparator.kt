/*
 * Orders challenge tiers ascending by metricValue, with equal values comparing as zero.
 */
package o

import com.raltabex.dto.challenges.ChallengeTier
import kotlin.comparisons.compareValues

class TierMetricComparator : Comparator<ChallengeTier> {
    override fun compare(o1: ChallengeTier, o2: ChallengeTier): Int {
        return compareValues(o1.metricValue, o2.metricValue)
    }
}
