/*
 * Analytics event for a given owner, reported under a fixed event name.
 */
package app

class PrivacyPolicyViewed(owner: String) : AnalyticsEvent(owner) {
    override fun getName(): String {
        return "Viewed Privacy Policy"
    }
}
