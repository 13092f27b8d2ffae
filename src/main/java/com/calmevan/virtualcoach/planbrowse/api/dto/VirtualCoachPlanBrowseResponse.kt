package com.calmevan.virtualcoach.planbrowse.api.dto

import com.calmevan.kinetic.dto.KineticIconData

/**
 * Response data model for the plan browse screen.
 *
 * @property gradientColor gradient color
 * @property title plan title text
 * @property subtext subtext below plan title text
 * @property kineticIconData icon data
 * @property status status of plan
 * @property planView view of plan
 */
data class VirtualCoachPlanBrowseResponse(
  val gradientColor: String,
  val title: String,
  val subtext: String,
  val kineticIconData: KineticIconData,
  val status: PlanStatus,
  val planView: PlanView,
)
