/*
 * Holds one discipline's share of active time, in whole minutes and as a whole percentage,
 * together with the group it falls under.
 */
package com.calmevan.charting.timebydiscipline.dto

import com.raltabex.dto.FitnessDiscipline
import support.StringDecoder

data class Discipline(
    val discipline: FitnessDiscipline,
    val activeTimeMinutes: Int,
    val activeTimePercentage: Int,
    val group: DisciplineGroup
) {
    init {
        StringDecoder.load(-5404467693904331562L)
    }

    companion object {
        init {
            StringDecoder.load(-5404467693904331562L)
        }
    }
}
