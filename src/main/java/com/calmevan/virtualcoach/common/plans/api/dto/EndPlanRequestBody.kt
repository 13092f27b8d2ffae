/*
 * Carries two required non-null strings: planType and source, in that order.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class EndPlanRequestBody(
    val planType: String,
    val source: String
)
