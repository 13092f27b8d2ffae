/*
 * Uri path helpers; an index past the last segment gives null, so matchesSegment returns false.
 */
package app

import android.net.Uri

fun Uri.matchesSegment(other: String, index: Int) = pathSegment(index) == other

fun Uri.pathSegment(index: Int) = this.pathSegments.getOrNull(index)

fun Uri.pathSegmentCount() = this.pathSegments.size
