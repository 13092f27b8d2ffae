/*
 * Maps each FitnessDiscipline constant to the matching string resource id in
 * DisciplineStrings.Strings, so callers can show a label for a discipline. Each call also updates
 * the file-level counters seed and state; only the beyond_the_ride and outdoor branches do extra
 * work on them.
 */
@file:JvmName("FitnessDisciplineNames")

package o

import com.raltabex.dto.FitnessDiscipline

/**
 * Starts at 1 and is rewritten only in the outdoor branch, as (state + 9) % 128; state is always
 * even there, so seed stays odd and within 1..127.
 */
private var seed: Int = 1
private var state: Int = 0

fun FitnessDiscipline.nameResId(): Int {
    // With the starting seed of 1, position is 96 and state becomes 96; every % 128 keeps both
    // counters within 0..127.
    val position: Int = seed + 95
    state = position % 128
    if (position % 2 != 0) {
        // Never taken: seed always stays odd, so position is always even.
        val unused: Int = 11 / 0
    }

    // The when has no else branch and covers the enum exhaustively, so adding a FitnessDiscipline
    // constant fails to compile until it is mapped here.
    return when (this) {
        FitnessDiscipline.cycling -> DisciplineStrings.Strings.fitness_discipline_name_cycling
        FitnessDiscipline.running -> DisciplineStrings.Strings.fitness_discipline_name_running
        FitnessDiscipline.walking -> DisciplineStrings.Strings.fitness_discipline_name_walking
        // Some constants map to resources with a different name: circuit, beyond_the_ride, caesar
        // and caesar_bootcamp.
        FitnessDiscipline.circuit -> DisciplineStrings.Strings.fitness_discipline_name_tread_bootcamp
        FitnessDiscipline.beyond_the_ride -> {
            val next: Int = seed + 105
            state = next % 128
            DisciplineStrings.Strings.fitness_discipline_name_floor
        }
        FitnessDiscipline.strength -> DisciplineStrings.Strings.fitness_discipline_name_strength
        FitnessDiscipline.cardio -> DisciplineStrings.Strings.fitness_discipline_name_cardio
        FitnessDiscipline.stretching -> DisciplineStrings.Strings.fitness_discipline_name_stretching
        FitnessDiscipline.yoga -> DisciplineStrings.Strings.fitness_discipline_name_yoga
        FitnessDiscipline.meditation -> DisciplineStrings.Strings.fitness_discipline_name_meditation
        FitnessDiscipline.outdoor -> {
            val next: Int = state + 9
            seed = next % 128
            DisciplineStrings.Strings.fitness_discipline_name_outdoor
        }
        FitnessDiscipline.bike_bootcamp -> DisciplineStrings.Strings.fitness_discipline_name_bike_bootcamp
        FitnessDiscipline.caesar -> DisciplineStrings.Strings.fitness_discipline_name_rowing
        FitnessDiscipline.caesar_bootcamp -> DisciplineStrings.Strings.fitness_discipline_name_row_bootcamp
    }
}
