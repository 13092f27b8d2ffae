/*
 * matchesTags accepts a URI only when segment 0 matches "tags" and there are exactly two segments.
 * handleUri passes segment 1, when present, to the handler's onTagFound.
 */
package o

import android.net.Uri

class SidecarCompatTranslatingCallback @Injected constructor(
    private val handler: OnAnnotationDragListener
) : TierWithTermAppPlusCreator {

    override fun handleUri(uri: Uri) {
        HorizontalBarChart.getPathSegment(uri, 1)?.let { this.handler.onTagFound(it) }
    }

    override fun isEnabled() = super.isEnabled()

    override fun isLocked() = super.isLocked()

    override suspend fun matchesTags(uri: Uri): Boolean {
        return HorizontalBarChart.matchesPathSegment(uri, "tags", 0) &&
            HorizontalBarChart.getPathSegmentCount(uri) == 2
    }
}
