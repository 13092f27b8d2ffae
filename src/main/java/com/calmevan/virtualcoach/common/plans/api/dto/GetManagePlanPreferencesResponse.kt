/*
 * Holds a plan-preferences response for a user: userId is required, while startDate and data
 * default to null when absent.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import support.StringDecoder

data class GetManagePlanPreferencesResponse(
    val userId: String,
    val startDate: String? = null,
    val data: GetManagePlanPreferencesData? = null
) {
    init {
        StringDecoder.prepare(-604555933775309588L)
    }

    companion object {
        init {
            StringDecoder.prepare(-604555933775309588L)
        }
    }
}
