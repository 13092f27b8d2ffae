/*
 * Holds one titled group of text items, kept in list order.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class WeeksNotesPlanDetailGroup(
    val groupTitle: String,
    val groupItems: List<WeeksNotesGroupItem>
)
