package o

import com.segment.analytics.Properties

/**
 * The session of a class preview, as analytics sees it: preview events put all of its properties
 * before their own keys.
 */
interface PreviewSession {
    fun getProperties(): Properties
}
