/*
 * Request payload pairing a user and platform with per-activity auto-sync preference items.
 */
package com.calmevan.callisto.integrations.common.dto

data class AutoSyncActivityPreferenceRequestBody(
    val userId: String,
    val platform: String,
    val preferences: List<UpdateAutoSyncPreferenceItem>
)
