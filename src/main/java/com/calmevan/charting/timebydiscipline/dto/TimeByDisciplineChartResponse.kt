package com.calmevan.charting.timebydiscipline.dto

import com.calmevan.charting.common.dto.ChartFrequency
import com.calmevan.charting.common.dto.Cursor

/**
 * Top level entity of the returned chart data
 *
 * @param cursor Metadata around data samples
 * @param timeByDisciplineData Timeline data published as a list of time frames along with corresponding time in minutes spent across all disciplines within that time period
 * @param frequency Frequency of data samples
 * @param trends Metadata around data trends
 */
data class TimeByDisciplineChartResponse(
  val cursor: Cursor,
  val timeByDisciplineData: List<TimeByDisciplineData>,
  val frequency: ChartFrequency,
  val trends: List<com.calmevan.charting.common.dto.Trend>?
)
