package com.calmevan.virtualcoach.planbrowse.api.dto

import com.calmevan.kinetic.dto.KineticIconData
import com.calmevan.virtualcoach.common.plans.api.dto.WeeklyPlanScheduleDay

/**
 * The plan view data model.
 *
 * @property title plan title
 * @property subtext text below plan title
 * @property kineticIconData icon data
 * @property schedule weekly plan schedule days
 */
data class PlanView(
  val title: String,
  val subtext: String,
  val kineticIconData: KineticIconData,
  val schedule: List<WeeklyPlanScheduleDay>,
)
