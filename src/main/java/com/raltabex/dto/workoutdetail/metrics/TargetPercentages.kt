/*
 * Groups three integers for below, within and above a target, compared by value.
 */
package com.raltabex.dto.workoutdetail.metrics

data class TargetPercentages(val belowTarget: Int, val inTarget: Int, val aboveTarget: Int)
