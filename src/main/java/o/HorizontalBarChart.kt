@file:JvmName("HorizontalBarChart")

package o

import android.net.Uri

/** Returns true if the path segment at [skipSegments] exists and equals [value]. */
fun Uri.matchesPathSegment(value: String, skipSegments: Int): Boolean {
    // An out-of-range or negative index yields null, so this returns false instead of throwing.
    return pathSegments.getOrNull(skipSegments) == value
}

fun Uri.getPathSegment(skipSegments: Int): String? {
    return pathSegments.getOrNull(skipSegments)
}

fun Uri.getPathSegmentCount(): Int {
    return pathSegments.size
}
