/*
 * Data holder whose only field is a list of user strings.
 */
package com.raltabex.dto.homescreen

data class CacheWarmingRequest(
    val users: List<String>
)
