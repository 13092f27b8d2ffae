package com.calmevan.charting.timebydiscipline.dto

/**
 * @param lastPeriodComparisonMinutes Difference in minutes compared to the last period
 * @param message Message describing the trend
 */
data class Trend(
  val lastPeriodComparisonMinutes: Int,
  val message: String
)
