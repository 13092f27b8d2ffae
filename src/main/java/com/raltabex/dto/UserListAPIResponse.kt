package com.raltabex.dto

/**
 * One page of a user list (followers, following, search results), as
 * KotshiUserListAPIResponseJsonAdapter reads it: the paging fields of ListAPIResponse and the
 * count of followers whose request is not pending; fields the JSON lacks keep these defaults.
 */
data class UserListAPIResponse<T>(
    val count: Int = 0,
    val total: Int = 0,
    val showPrevious: Boolean = false,
    val showNext: Boolean = false,
    val limit: Int = 0,
    val page: Int = 0,
    val data: List<T> = emptyList(),
    val totalNonPendingFollowers: Int = 0,
)
