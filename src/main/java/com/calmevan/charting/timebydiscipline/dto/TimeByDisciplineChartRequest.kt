package com.calmevan.charting.timebydiscipline.dto

import com.calmevan.charting.common.dto.ChartFrequency

/**
 * @param userId User id
 * @param frequency Frequency of data samples
 * @param lastStartDate Start date of last sample
 * @param limit No. of samples to fetch
 */
data class TimeByDisciplineChartRequest(
  val userId: String,
  val frequency: ChartFrequency? = null,
  val lastStartDate: String? = null,
  val limit: Int? = null
)
