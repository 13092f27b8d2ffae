package com.calmevan.social.common

import app.disciplineNameRes
import com.raltabex.dto.FitnessDiscipline
import javax.inject.Inject

/** The names of a team's fitness disciplines, as the team preview and team details show them. */
class FitnessDisciplineStringHelper @Inject constructor() {
    /** The string resource of [discipline]'s name. */
    fun getResources(discipline: FitnessDiscipline): Int? = discipline.disciplineNameRes()
}
