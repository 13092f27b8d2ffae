/*
 * Response holding one message string, with the same StringDecoder.prepare call in instance and
 * companion init.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import support.StringDecoder

data class MarkDaySegmentsAsCompleteResponse(
    val message: String
){
    init {
        StringDecoder.prepare(1641409991708391629L)
    }

    companion object {
        init {
            StringDecoder.prepare(1641409991708391629L)
        }
    }
}
