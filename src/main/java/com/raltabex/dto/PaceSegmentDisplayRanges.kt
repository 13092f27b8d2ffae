/*
 * Lower and upper bounds, in seconds, of a pace segment display range.
 */
package com.raltabex.dto

data class PaceSegmentDisplayRanges(
    val lowerBoundSec: Int,
    val upperBoundSec: Int,
)
