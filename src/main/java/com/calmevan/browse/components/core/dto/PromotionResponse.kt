/*
 * Holds one promotion together with the audience it is aimed at.
 */
package com.calmevan.browse.components.core.dto

data class PromotionResponse(

    val promotion: Promotion,

    val targetAudience: TargetAudience
)
