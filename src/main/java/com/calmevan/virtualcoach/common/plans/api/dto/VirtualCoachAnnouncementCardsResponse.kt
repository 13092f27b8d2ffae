/*
 * Pairs a slug with its list of announcement cards.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class VirtualCoachAnnouncementCardsResponse(
    val slug: String,
    val announcements: List<VirtualCoachAnnouncementCard>,
)
