package com.calmevan.social.team.posts

import o.FeedCategories

/**
 * Wrapper to indicate a parsed feed request has failed.
 */
internal class ParsedFeedLoadException(
    val category: FeedCategories.Category,
    cause: Throwable
) : RuntimeException(cause)
