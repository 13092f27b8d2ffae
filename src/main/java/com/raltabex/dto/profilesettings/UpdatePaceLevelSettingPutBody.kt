/*
 * Request body carrying the one required pace level value.
 */
package com.raltabex.dto.profilesettings

import com.raltabex.dto.PaceLevelLegacy

data class UpdatePaceLevelSettingPutBody(
    val paceLevel: PaceLevelLegacy
)
