/*
 * Maps each FitnessDiscipline to the string resource id of its display name, through a public
 * entry point that delegates to a private when expression.
 */
package o

import com.raltabex.dto.FitnessDiscipline

object DisciplineNames {
    fun disciplineNameRes(discipline: FitnessDiscipline): Int = nameResFor(discipline)

    /**
     * The when is an expression with no else branch, so a new FitnessDiscipline constant will not
     * compile until it gets a mapping here.
     */
    private fun nameResFor(discipline: FitnessDiscipline): Int = when (discipline) {
        // Some constants map to resources with differing names: circuit goes to tread bootcamp,
        // caesar to rowing, and beyond_the_ride to floor.
        FitnessDiscipline.circuit -> R.string.schedule_common_fitness_discipline_name_tread_bootcamp
        FitnessDiscipline.bike_bootcamp -> R.string.schedule_common_fitness_discipline_name_bike_bootcamp
        FitnessDiscipline.cycling -> R.string.schedule_common_fitness_discipline_name_cycling
        FitnessDiscipline.strength -> R.string.schedule_common_fitness_discipline_name_strength
        FitnessDiscipline.stretching -> R.string.schedule_common_fitness_discipline_name_stretching
        FitnessDiscipline.yoga -> R.string.schedule_common_fitness_discipline_name_yoga
        FitnessDiscipline.cardio -> R.string.schedule_common_fitness_discipline_name_cardio
        FitnessDiscipline.running -> R.string.schedule_common_fitness_discipline_name_running
        FitnessDiscipline.walking -> R.string.schedule_common_fitness_discipline_name_walking
        FitnessDiscipline.caesar -> R.string.schedule_common_fitness_discipline_name_rowing
        FitnessDiscipline.meditation -> R.string.schedule_common_fitness_discipline_name_meditation
        FitnessDiscipline.beyond_the_ride -> R.string.schedule_common_fitness_discipline_name_floor
        FitnessDiscipline.outdoor -> R.string.schedule_common_fitness_discipline_name_outdoor
        FitnessDiscipline.caesar_bootcamp -> R.string.schedule_common_fitness_discipline_name_row_bootcamp
    }
}
