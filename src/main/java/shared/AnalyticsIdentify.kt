package shared

import com.segment.analytics.Options
import com.segment.analytics.Traits

/** Sends the user's identify call (CallistoAnalyticsIdentify sends it to Segment). */
interface AnalyticsIdentify {
    fun identify(userId: String, traits: Traits, options: Options?)
}
