/*
 * Maps each FitnessDiscipline value to the string resource id for its display name. The when has
 * no else branch, so it compiles only while every FitnessDiscipline value has a branch; a new
 * value needs a new line here.
 */
package app

import com.raltabex.dto.FitnessDiscipline

/**
 * Not all resource names match the value names; for example, caesar returns the rowing string and
 * beyond_the_ride returns the floor string.
 */
fun FitnessDiscipline.disciplineNameRes(): Int = when (this) {
    FitnessDiscipline.cycling -> DisciplineR.string.fitness_discipline_name_cycling
    FitnessDiscipline.running -> DisciplineR.string.fitness_discipline_name_running
    FitnessDiscipline.walking -> DisciplineR.string.fitness_discipline_name_walking
    FitnessDiscipline.circuit -> DisciplineR.string.fitness_discipline_name_tread_bootcamp
    FitnessDiscipline.beyond_the_ride -> DisciplineR.string.fitness_discipline_name_floor
    FitnessDiscipline.strength -> DisciplineR.string.fitness_discipline_name_strength
    FitnessDiscipline.cardio -> DisciplineR.string.fitness_discipline_name_cardio
    FitnessDiscipline.stretching -> DisciplineR.string.fitness_discipline_name_stretching
    FitnessDiscipline.yoga -> DisciplineR.string.fitness_discipline_name_yoga
    FitnessDiscipline.meditation -> DisciplineR.string.fitness_discipline_name_meditation
    FitnessDiscipline.outdoor -> DisciplineR.string.fitness_discipline_name_outdoor
    FitnessDiscipline.bike_bootcamp -> DisciplineR.string.fitness_discipline_name_bike_bootcamp
    FitnessDiscipline.caesar -> DisciplineR.string.fitness_discipline_name_rowing
    FitnessDiscipline.caesar_bootcamp -> DisciplineR.string.fitness_discipline_name_row_bootcamp
}
