/*
 * Request payload turning auto import on or off for one user on one platform.
 */
package com.calmevan.callisto.integrations.common.dto

data class AutoSyncStateRequestBody(
    val userId: String,
    val platform: String,
    val isAutoImportEnabled: Boolean
)
