/*
 * Maps each fitness discipline to the string resource id of its display name. The public function
 * only delegates to a private extension, where a when expression picks the resource.
 */
package app

import com.raltabex.dto.FitnessDiscipline

public fun disciplineNameRes(discipline: FitnessDiscipline): Int {
    val nameRes = discipline.nameRes()
    return nameRes
}

// String resource with the display name of each fitness discipline.
private fun FitnessDiscipline.nameRes(): Int {
    // Having no else branch, this when must list every FitnessDiscipline value to compile, so
    // adding a discipline forces a new entry here.
    val nameRes = when (this) {
        FitnessDiscipline.cycling -> CommonR.string.schedule_common_fitness_discipline_name_cycling
        FitnessDiscipline.running -> CommonR.string.schedule_common_fitness_discipline_name_running
        FitnessDiscipline.walking -> CommonR.string.schedule_common_fitness_discipline_name_walking
        // Several resource keys differ from the enum names: circuit uses the tread bootcamp name
        // and beyond_the_ride uses the floor name.
        FitnessDiscipline.circuit -> CommonR.string.schedule_common_fitness_discipline_name_tread_bootcamp
        FitnessDiscipline.beyond_the_ride -> CommonR.string.schedule_common_fitness_discipline_name_floor
        FitnessDiscipline.strength -> CommonR.string.schedule_common_fitness_discipline_name_strength
        FitnessDiscipline.cardio -> CommonR.string.schedule_common_fitness_discipline_name_cardio
        FitnessDiscipline.stretching -> CommonR.string.schedule_common_fitness_discipline_name_stretching
        FitnessDiscipline.yoga -> CommonR.string.schedule_common_fitness_discipline_name_yoga
        FitnessDiscipline.meditation -> CommonR.string.schedule_common_fitness_discipline_name_meditation
        FitnessDiscipline.outdoor -> CommonR.string.schedule_common_fitness_discipline_name_outdoor
        FitnessDiscipline.bike_bootcamp -> CommonR.string.schedule_common_fitness_discipline_name_bike_bootcamp
        // caesar uses the rowing name and caesar_bootcamp the row bootcamp name.
        FitnessDiscipline.caesar -> CommonR.string.schedule_common_fitness_discipline_name_rowing
        FitnessDiscipline.caesar_bootcamp -> CommonR.string.schedule_common_fitness_discipline_name_row_bootcamp
    }
    return nameRes
}
