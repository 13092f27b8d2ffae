package com.calmevan.charting.timebydiscipline.dto

/**
 * @param startDate Start date of a particular time frame
 * @param endDate End date of a particular time frame
 * @param totalActiveTimeMinutes Total time spent across all disciplines within the particular time frame
 * @param disciplines List of disciplines with corresponding time in minutes spent on a particular discipline within the particular time frame
 * @param trend Metadata around data trends
 */
data class TimeByDisciplineData(
  val startDate: String,
  val endDate: String,
  val totalActiveTimeMinutes: Int,
  val disciplines: List<Discipline>,
  val trend: Trend?
)
