/*
 * Holds one chart trend: its type, a numeric value and an optional message that may be null.
 */
package com.calmevan.charting.common.dto

import support.StringDecoder

data class Trend(
    val chartTrendType: ChartTrendType,
    val trendValue: Double,
    val message: String?
) {
    init {
        StringDecoder.load(6902395150821394021L)
    }

    companion object {
        init {
            StringDecoder.load(6902395150821394021L)
        }
    }
}
