/*
 * Turns tag browse properties into an analytics map.
 */
package app

import com.calmevan.browse.components.core.analytics.TagsBrowseProperties

fun TagsBrowseProperties.toMap() =
    buildTagProperties()

private fun TagsBrowseProperties.buildTagProperties() = mapOf(
    "Tag" to tag(),
    "Tag Members In Class" to membersInClass().toString(),
    "Here Now" to membersInClass()?.let { isHereNowEnabled() && it > 0 }
)
