/*
 * Holds the nullable location id carried in UpdateTeamRequestBody's location field.
 */
package com.calmevan.social.dto.team

import o.InitHook as ConstructionHook

public data class TeamLocationUpdateRequest (
    public val locationId: String?,
) {
    init {
        ConstructionHook.onConstruct(3996320735329181386L)
    }
}
