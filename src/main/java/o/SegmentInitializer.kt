/*
 * Sets up Segment analytics in two phases. preload resolves both lazy dependencies ahead of time,
 * and initialize starts Segment and hands the resulting Analytics to CallistoSegmentAnalytics.
 */
package o

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics
import com.calmevan.callisto.analytics.Segment
import com.segment.analytics.Analytics
import dagger.Lazy

class SegmentInitializer @Injectable constructor(
    private val analyticsLazy: Lazy<CallistoSegmentAnalytics>,
    private val segmentLazy: Lazy<Segment>
) : SegmentBase() {

    override val tag = "SegmentInitializer"

    override suspend fun preload() {
        analyticsLazy.get()
        segmentLazy.get()
    }

    /**
     * The instance is assigned only after Segment's initialize returns.
     */
    override fun initialize() {
        val analytics: Analytics = segmentLazy.get().initialize()
        analyticsLazy.get().analytics = analytics
    }
}
