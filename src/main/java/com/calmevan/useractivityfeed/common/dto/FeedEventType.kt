package com.calmevan.useractivityfeed.common.dto

/** The kind of event behind a feed item; a scenic class opens the scenic class on click. */
enum class FeedEventType {
    SCENIC,
}
