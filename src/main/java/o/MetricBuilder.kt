/*
 * Builds a "Cancelled Preload" metric whose init block records percent complete, preload duration,
 * preload size and the navigation source's raw value as properties.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails

class MetricBuilder(
    classDetails: ClassDetails,
    percentComplete: Int,
    preloadDuration: Long,
    preloadSize: Long,
    source: NavigationSource,
    context: MetricContext,
) : BaseMetric(classDetails, context) {

    init {
        putProperty(PERCENT_COMPLETE, percentComplete)
        putProperty("Preload Duration", preloadDuration)
        // The size is stored as formatted text, while the duration stays a raw Long.
        putProperty("Preload Size", SizeFormatter.format(preloadSize))
        putProperty("Source", source.rawValue)
    }

    companion object {
        private const val PERCENT_COMPLETE = "Percent Complete"
    }

    override fun getName(): String = "Cancelled Preload"
}
