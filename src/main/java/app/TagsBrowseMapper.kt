/*
 * Turns TagsBrowseProperties into an analytics map with three keys: the tag, the member count as
 * text, and a Here Now flag. The public toAnalyticsMap delegates to the private buildProperties,
 * and both step the top-level counters on each call.
 */
package app

import com.calmevan.browse.components.core.analytics.TagsBrowseProperties

// Call counters; their parity selects the throwing paths below
private var sequence = 0

private var sequenceBase = 1

fun TagsBrowseProperties.toAnalyticsMap(): Map<String, Any?> {
    val i = sequenceBase + 21
    sequence = i % 128
    val buildProperties = this.buildProperties()
    if (i % 2 != 0) {
        84 / 0
    }
    val j = sequence + 49
    sequenceBase = j % 128
    if (j % 2 == 0) {
        (null as Any).hashCode()
    }
    return buildProperties
}

private fun TagsBrowseProperties.buildProperties(): Map<String, Any?> {
    // Here Now is null when the member count is null. It is true only when isHereNow holds and the
    // count is positive; a live tag with count 0 gives false.
    val hereNow = this.tagMembersInClass()?.let { count ->
        val i = sequenceBase + 15
        sequence = i % 128
        val live = this.isHereNow()
        if (i % 2 != 0) {
            93 / 0
        }
        if (live && count > 0) {
            val j = sequenceBase + 17
            sequence = j % 128
            true
        } else {
            false
        }
    }
    // The count is stringified through Kotlin's nullable toString, so a null count appears as the
    // text "null", not as a missing value.
    return mapOf(
        "Tag" to this.tag(),
        "Tag Members In Class" to this.tagMembersInClass().toString(),
        "Here Now" to hereNow
    )
}
