/*
 * Holds one recent activity entry as an immutable data class. Only isDuplicate has a default
 * (false), so a caller that omits it must pass score by name.
 */
package com.calmevan.callisto.integrations.common.dto

import o.StringDecryptor

data class RecentActivity(
        val title: String,
        val workoutId: String,
        val rawDeviceTimeCreatedAt: String,
        val deviceName: String,
        val isSynced: Boolean,
        val isFinalized: Boolean,
        val isDuplicate: Boolean = false,
        val score: Int
) {
    init {
        StringDecryptor.load(-5732647992840521687L)
    }

    companion object {
        init {
            StringDecryptor.load(-5732647992840521687L)
        }
    }
}
