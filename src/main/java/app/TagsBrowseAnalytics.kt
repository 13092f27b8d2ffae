/*
 * Flattens TagsBrowseProperties into an analytics map with three keys. The member count is
 * converted with toString, so a null count becomes the text "null". "Here Now" is true only when
 * the feature is enabled and the count is above zero. For example, enabled with 0 members gives
 * false.
 */
package app

import com.calmevan.browse.components.core.analytics.TagsBrowseProperties

internal object TagsBrowseAnalytics {

    @JvmStatic
    fun toAnalyticsProperties(tags: TagsBrowseProperties): Map<String, Any?> = buildProperties(tags)

    // "Here Now" stays null when the member count is unknown.
    private fun buildProperties(tagsBrowseProperties: TagsBrowseProperties): Map<String, Any?> = mapOf(
        "Tag" to tagsBrowseProperties.tag(),
        "Tag Members In Class" to tagsBrowseProperties.memberCount().toString(),
        "Here Now" to tagsBrowseProperties.memberCount()?.let { members -> tagsBrowseProperties.hereNowEnabled() && members > 0 }
    )
}
