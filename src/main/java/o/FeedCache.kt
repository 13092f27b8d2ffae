package o

import com.calmevan.useractivityfeed.common.dto.FeedItem

/**
 * Keeps the feed items that have been loaded: a refresh replaces them all, each later page is
 * appended after them.
 */
interface FeedCache {
    fun replaceAll(items: List<FeedItem>)

    fun append(items: List<FeedItem>)
}
