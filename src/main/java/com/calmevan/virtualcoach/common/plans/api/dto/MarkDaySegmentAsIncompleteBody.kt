/*
 * Request body pairing the recIds list with one DayCompletionStatus; instance and companion init
 * both call StringDecoder.prepare.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import support.StringDecoder

public data class MarkDaySegmentAsIncompleteBody(
    val recIds:           List<String>,
    val status:DayCompletionStatus
) {
    init {
        StringDecoder.prepare(-5972524689187504863L)
    }

    public companion object {
        init {
            StringDecoder.prepare(-5972524689187504863L)
        }
    }
}
