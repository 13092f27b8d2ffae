/*
 * Holds the display content of one announcement card; every field defaults to empty or null, so
 * any part may be left out.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.calmevan.kinetic.dto.KineticIconData
import com.raltabex.dto.polaris.PolarisBadge

data class VirtualCoachAnnouncementCardContent(
    val badges: List<PolarisBadge> = emptyList(),
    val kineticIconData: KineticIconData? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val action: Action? = null,
) {

    /**
     * Card action: text and destinationUrl must be given, while both icon fields may be null.
     */
    data class Action(
        val text: String,
        val destinationUrl: String,
        val iconImageUrl: String? = null,
        val kineticIconData: KineticIconData? = null
    )
}
