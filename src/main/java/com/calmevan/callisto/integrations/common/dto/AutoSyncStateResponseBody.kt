/*
 * Response payload wrapping the list of activity kinds returned for auto sync.
 */
package com.calmevan.callisto.integrations.common.dto

data class AutoSyncStateResponseBody(
    val activities: List<ActivityType>
)
