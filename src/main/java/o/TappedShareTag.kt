/*
 * Analytics event for a share-tag tap. The tag, the source and the membership flag are attached as
 * properties when it is constructed.
 */
package o

import analytics.AnalyticsEvent

class TappedShareTag(tag: String, source: String, isTagMember: Boolean) : AnalyticsEvent() {
    init {
        putProperty("Tag", tag)
        putProperty("Source", source)
        putProperty("Is Tag Member", isTagMember)
    }

    override fun getName(): String {
        return "Tapped Share Tag"
    }
}
