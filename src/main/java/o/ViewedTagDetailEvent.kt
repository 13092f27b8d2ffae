/*
 * Analytics event "Viewed Tag Detail" that records a tag, its source and an optional other
 * member's user ID as properties.
 */
package o

import analytics.AnalyticsEvent

public class ViewedTagDetailEvent(
    tag: String,
    source: String,
    otherMemberUserId: String? = null,
) : AnalyticsEvent() {
    init {
        putProperty("Tag", tag)
        putProperty("Source", source)
        putProperty("Other Member User ID", otherMemberUserId)
    }

    override fun getName(): String = "Viewed Tag Detail"
}
