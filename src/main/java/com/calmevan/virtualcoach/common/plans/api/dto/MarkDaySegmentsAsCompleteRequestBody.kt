/*
 * Request body with the recIds list and a DayCompletionStatus; overrideReason is null when the
 * caller leaves it out.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import support.StringDecoder

public data class MarkDaySegmentsAsCompleteRequestBody(
    val recIds:List<String>,
    val status:DayCompletionStatus,
    val overrideReason:String? = null
){
    init {
        StringDecoder.prepare(7872833959624251147L)
    }

    companion object{
        init {
            StringDecoder.prepare(7872833959624251147L)
        }
    }
}
