package com.calmevan.social.common.dto

/**
 * Paging of a social list response: how many items there are in all, and the links to the pages
 * before and after this one (null at either end). An empty one stands for a single page.
 */
data class Pagination(
    val total: Int = 0,
    val prevLink: String? = null,
    val nextLink: String? = null
)
