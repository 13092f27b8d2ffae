package app

import com.segment.analytics.Options
import com.segment.analytics.Traits

/**
 * Interface for identifying basic user metadata for analytics
 */
interface AnalyticsIdentifier {
    /**
     * Options defaults to null, so callers may pass only the id and traits.
     */
    fun identify(userId: String, traits: Traits, options: Options? = null)
}
