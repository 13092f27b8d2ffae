/*
 * Pairs userBmr with outputFactor as required doubles; equality and copy cover both fields.
 */
package com.calmevan.metrics.model

data class BmrAndOutputBasedCalorieCalc(
    val userBmr: Double,
    val outputFactor: Double
)
