/*
 * Builds a Bookmarked Class analytics event whose Source property comes from the given bookmark
 * context.
 */
package o

import analytics.AnalyticsEvent

class AndroidPredicates(bookmarkedClass: BookmarkContext) : AnalyticsEvent() {

    init {
        putProperty("Source", bookmarkedClass.getSource())
    }

    override fun getName(): String {
        return "Bookmarked Class"
    }
}
