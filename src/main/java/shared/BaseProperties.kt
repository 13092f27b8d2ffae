package shared

import com.segment.analytics.Properties
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The properties sent with every analytics event: CallistoAnalyticsTrack and SegmentMiddleware
 * merge them into each event, ScheduleApi into its requests.
 */
@Singleton
class BaseProperties @Inject constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    /** A copy of the base properties. */
    fun toMap(): Map<String, Any> = HashMap(values)

    /** A read-only view of the base properties. */
    fun asMap(): Map<String, Any> = Collections.unmodifiableMap(values)

    /** The base properties as a new Segment Properties. */
    fun toProperties(): Properties = Properties().also { it.putAll(values) }
}
