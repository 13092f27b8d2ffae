/*
 * Pairs userBmr with segmentMets; neither has a default, so both must be supplied.
 */
package com.calmevan.metrics.model

data class BmrAndMetsBasedCalorieCalc(
    val userBmr: Double,
    val segmentMets: Double
)
