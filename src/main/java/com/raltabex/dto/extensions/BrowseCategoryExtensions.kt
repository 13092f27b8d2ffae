package com.raltabex.dto.extensions

import com.raltabex.dto.BrowseCategory

/**
 * Where a category stands when categories are sorted (BrowseCategory.compareTo): the order its
 * *_PRIORITY constants give by slug; other categories come after them.
 */
val BrowseCategory.priority: Int
    get() = when (slug) {
        BrowseCategory.RUNNING -> BrowseCategory.RUNNING_PRIORITY
        BrowseCategory.WALKING -> BrowseCategory.WALKING_PRIORITY
        BrowseCategory.BOOTCAMP -> BrowseCategory.BOOTCAMP_PRIORITY
        BrowseCategory.STRENGTH -> BrowseCategory.STRENGTH_PRIORITY
        BrowseCategory.STRETCHING -> BrowseCategory.STRETCHING_PRIORITY
        BrowseCategory.YOGA -> BrowseCategory.YOGA_PRIORITY
        BrowseCategory.MEDITATION -> BrowseCategory.MEDITATION_PRIORITY
        BrowseCategory.CARDIO -> BrowseCategory.CARDIO_PRIORITY
        else -> Int.MAX_VALUE
    }
