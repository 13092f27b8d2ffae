package shared

import com.segment.analytics.Properties

/** A session's analytics properties, which an event puts before its own keys. */
interface SessionProperties {
    fun toProperties(): Properties
}
