/*
 * Describes one segment between two offsets, with its type and target metrics.
 */
package com.raltabex.dto

import support.StringDecoder

data class PersonalizedTargetMetric(
    val offsetStart: Int,
    val offsetEnd: Int,
    val segmentType: String,
    val metrics: List<TargetMetric>
) {
    init { StringDecoder.initialize(-3461166088101366954L) }
}
