/*
 * Starts Segment analytics in two phases: preInitialize only forces both lazy dependencies to be
 * created, and initialize then fills the wrapper's analytics field.
 */
package app

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics
import com.calmevan.callisto.analytics.Segment
import dagger.Lazy

internal class SegmentInitializer @InjectConstructor constructor(
    private val analyticsLazy: Lazy<CallistoSegmentAnalytics>,
    private val segmentLazy: Lazy<Segment>
) : BaseInitializer() {

    override fun preInitialize() {
        analyticsLazy.get()
        segmentLazy.get()
    }

    override fun initialize() {
        val segment = segmentLazy.get()
        // The wrapper gets its analytics instance only from this call.
        val analytics = segment.initialize()
        analyticsLazy.get().analytics = analytics
    }

    override fun getName(): String = tag

    private val tag = "SegmentInitializer"
}
