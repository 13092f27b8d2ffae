/*
 * Holds one fitness-goal choice shown during onboarding: display text, slug, optional icon,
 * selection flag, sort order and its survey questions.
 */
package com.calmevan.virtualcoach.common.onboarding.api.dto

import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.kinetic.dto.KineticIconData

data class FitnessGoalOnboardSurvey(
    val title: String = "",
    val subtext: String = "",
    val slug: String = "",
    val kineticIconData: KineticIconData? = null,
    val isSelected: Boolean = false,
    val order: Int,
    val survey: List<SurveyQuestion>
)
