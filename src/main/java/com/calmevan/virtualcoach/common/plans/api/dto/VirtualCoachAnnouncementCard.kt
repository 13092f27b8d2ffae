/*
 * Holds one announcement card: id, style variant, dismissed flag and content.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class VirtualCoachAnnouncementCard(
    val id: String,
    val styleVariant: String,
    val isDismissed: Boolean,
    val content: VirtualCoachAnnouncementCardContent
)
