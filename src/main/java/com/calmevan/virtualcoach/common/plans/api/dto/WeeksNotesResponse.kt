/*
 * Combines a plan description with a list of titled detail groups.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class WeeksNotesResponse(
    val planDescription: String,
    val detailGroups: List<WeeksNotesPlanDetailGroup>
)
