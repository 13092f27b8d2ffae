package com.calmevan.useractivityfeed.common.dto

/**
 * Page info associated with fetching feed items
 *
 * @param startCursor start cursor of the page
 * @param endCursor end cursor of the page
 * @param hasNextPage whether another page follows (forward pagination)
 * @param hasPreviousPage whether another page precedes (backward pagination)
 */
data class FeedPageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
)
