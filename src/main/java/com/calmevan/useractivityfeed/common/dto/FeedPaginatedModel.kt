package com.calmevan.useractivityfeed.common.dto

/**
 * paginated model associated with fetching feed items
 *
 * @param pageInfo [FeedPageInfo] associated with the current page of feed items
 * @param feedItems list of [FeedItem] for the current feed page
 */
data class FeedPaginatedModel(
    val pageInfo: FeedPageInfo,
    val feedItems: List<FeedItem>,
)
