/*
 * Builds the analytics property map for a tag browse event from TagsBrowseProperties; params only
 * delegates to the private builder.
 */
@file:JvmName("BrowseTagParameters")

package o

import com.calmevan.browse.components.core.analytics.TagsBrowseProperties

fun params(properties: TagsBrowseProperties): Map<String, Any?> = buildParams(properties)

private fun buildParams(properties: TagsBrowseProperties): Map<String, Any?> {
    // Null when the member count is null; otherwise true only if hereNow() is true and the count
    // is positive, so a count of 0 gives false.
    val hereNow = properties.memberCount()?.let { memberCount -> properties.hereNow() && memberCount > 0 }
    return mapOf(
        "Tag" to properties.tagName(),
        "Tag Members In Class" to "${properties.memberCount()}",
        "Here Now" to hereNow
    )
}
