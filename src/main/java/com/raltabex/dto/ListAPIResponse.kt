/*
 * Generic paged list payload: the required items plus counts, page position and navigation flags
 * that default to zero or false.
 */
package com.raltabex.dto

data class ListAPIResponse<T>(
    val count: Int = 0,
    val total: Int = 0,
    val showPrevious: Boolean = false,
    val showNext: Boolean = false,
    val limit: Int = 0,
    val page: Int = 0,
    val data: List<T>
)
