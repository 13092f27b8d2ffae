/*
 * A named metric range; the constructor never checks that lower is at most upper.
 */
package com.raltabex.dto

import support.StringDecoder

data class TargetMetric(
    val name: String,
    val upper: Double,
    val lower: Double
) {
    init {
        StringDecoder.prepare(779947135893151031L)
    }
}
