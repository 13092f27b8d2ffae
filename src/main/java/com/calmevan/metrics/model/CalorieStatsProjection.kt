/*
 * Groups a floor-segment flag with four separate calorie calculation inputs into one data class
 * value.
 */
package com.calmevan.metrics.model

data class CalorieStatsProjection(
    val isFloorSegment: Boolean,
    val heartRateBasedCalc: HeartRateBasedCalorieCalc,
    val bmrAndMetsBasedCalc: BmrAndMetsBasedCalorieCalc,
    val bmrAndOutputBasedCalc: BmrAndOutputBasedCalorieCalc,
    val speedAndInclineBasedCalorieCalc: SpeedAndInclineBasedCalorieCalc
)
