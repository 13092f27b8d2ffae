/*
 * Holds the free-trial length in days as returned by the billing service.
 */
package com.calmevan.billing.core.freetrialeligibility.dto

data class FreeTrialLengthResponse(
    val durationOfFreeTrialInDays: Int
)
