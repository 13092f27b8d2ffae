/*
 * Pairs a text line with an optional icon, which defaults to null.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.calmevan.kinetic.dto.KineticIconData

data class WeeksNotesGroupItem(
    val kineticIconData: KineticIconData? = null,
    val text: String,
)
