/*
 * Groups an integration's auto-import switch, experience string, activity kinds and recent
 * activities.
 */
package com.calmevan.callisto.integrations.common.dto

data class IntegrationSettings(
    val autoImportActivities: Boolean,
    val experience: String,
    val activityTypes: List<ActivityType>,
    val recentActivities: List<RecentActivity>
)
