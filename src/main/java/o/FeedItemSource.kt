@file:JvmName("FeedItemSource")

package o

import com.calmevan.useractivityfeed.common.dto.FeedItem

/**
 * Returns the fetched feed items, or an empty list when there are none.
 *
 * @param feedFetch    feed items to render
 */
fun feedItems(feedFetch: Outcome<List<FeedItem>, Throwable>): List<FeedItem> =
    feedFetch.itemsOrEmpty()

/**
 * Map the given flag and detail selection to a visibility filter.
 *
 * @param enabled      whether the enabled filter is used
 * @param detail       selected detail
 */
fun visibilityFilter(enabled: Boolean, detail: DetailSelection): VisibilityFilter =
    enabled.visibilityFor(detail)

private fun Outcome<List<FeedItem>, Throwable>.itemsOrEmpty(): List<FeedItem> {
    // Any null from the outcome becomes an empty list, so callers never need a null check.
    var items: List<FeedItem>? = Outcomes.valueOrNull(this)
    if (items == null) {
        items = emptyList()
    }
    return items
}

private fun Boolean.visibilityFor(detail: DetailSelection): VisibilityFilter {
    // False maps to Disabled and true to Enabled; the detail is passed through unchanged either
    // way.
    val visibility = if (!this) {
        VisibilityToggle.Disabled(detail)
    } else {
        VisibilityToggle.Enabled(detail)
    }
    return visibility
}
