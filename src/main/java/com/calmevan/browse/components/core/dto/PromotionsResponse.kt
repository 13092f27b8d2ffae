/*
 * Pairs a list of Promotion items with the single TargetAudience they share.
 */
package com.calmevan.browse.components.core.dto

data class PromotionsResponse(
    val data: List<Promotion>,
    val targetAudience: TargetAudience
)
