/*
 * Maps each ChartFrequency to a TimeByDisciplineFrequency: DAILY becomes WEEKLY, UNKNOWN becomes
 * ALL_TIME, and the other values keep their names.
 */
package com.calmevan.charting.common.dto

import shared.TimeByDisciplineFrequency

fun ChartFrequency.toTimeByDisciplineFrequency() = when (this) {
    ChartFrequency.DAILY -> TimeByDisciplineFrequency.WEEKLY
    ChartFrequency.MONTHLY -> TimeByDisciplineFrequency.MONTHLY
    ChartFrequency.WEEKLY -> TimeByDisciplineFrequency.WEEKLY
    ChartFrequency.YEARLY -> TimeByDisciplineFrequency.YEARLY
    ChartFrequency.ALL_TIME -> TimeByDisciplineFrequency.ALL_TIME
    ChartFrequency.UNKNOWN -> TimeByDisciplineFrequency.ALL_TIME
}
