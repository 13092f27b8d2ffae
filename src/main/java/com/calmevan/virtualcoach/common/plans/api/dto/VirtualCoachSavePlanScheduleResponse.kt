/*
 * Holds a single message string as a data value, passing a fixed value to StringDecoder.initialize
 * at class load and per instance.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import support.StringDecoder

public data class VirtualCoachSavePlanScheduleResponse(
    val message: String
) {

    init {
        StringDecoder.initialize(-4158108232337879106L)
    }

    private companion object {
        init {
            StringDecoder.initialize(-4158108232337879106L)
        }
    }
}
