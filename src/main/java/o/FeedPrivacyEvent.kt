/*
 * Builds the privacy-change analytics event, naming the chosen setting as new and the other one as
 * old.
 */
package o

import analytics.AnalyticsEvent

/**
 * Indicates that a user has updated their privacy settings.
 */
class FeedPrivacyEvent constructor(
        privacy: FeedPrivacy
) : AnalyticsEvent() {

    init {
        // Any value other than MY_FOLLOWERS counts as Just Me, with My Followers as old.
        val (new, old) = when (privacy) {
            FeedPrivacy.MY_FOLLOWERS -> Pair("My Followers", "Just Me")
            else -> Pair("Just Me", "My Followers")
        }
        putProperty("Feed Privacy New", new)
        putProperty("Feed Privacy Old", old)
    }

    override fun getName(): String {
        return "Updated Privacy Setting"
    }
}
