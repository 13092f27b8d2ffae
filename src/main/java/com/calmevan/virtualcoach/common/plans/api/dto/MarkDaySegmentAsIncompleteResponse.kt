/*
 * Response carrying one message string; instance and companion init each call
 * StringDecoder.prepare with the same constant.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import support.StringDecoder

data class MarkDaySegmentAsIncompleteResponse(
    val message: String
){
    init {
        StringDecoder.prepare(-4128441635166318176L)
    }

    companion object {
        init {
            StringDecoder.prepare(-4128441635166318176L)
        }
    }
}
