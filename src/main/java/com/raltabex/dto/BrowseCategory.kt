package com.raltabex.dto

fun List<BrowseCategory>.addAllCategoryIfNotExisted(): List<BrowseCategory> = toMutableList().apply {
    // Only the first entry is checked for "All".
    if (firstOrNull()?.slug != "All")
        add(0, BrowseCategory.allBrowseCategory)
}

fun List<BrowseCategory>.addFreeCategory(): List<BrowseCategory> = toMutableList().apply {
    if (any { it.slug == "Free" }) return@apply
    // Placed right after the "All" category, or first if there is none
    val allIndex = indexOfFirst { it.slug == "All" }
    add(allIndex + 1, BrowseCategory.freeBrowseCategory)
}

/**
 * A listOrder that is not an integer gives a null key, which sortedBy places first in original
 * order.
 */
fun List<BrowseCategory>.sortedByListOrder(): List<BrowseCategory> = sortedBy { it.listOrder.toIntOrNull() }
