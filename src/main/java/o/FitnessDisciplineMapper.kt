package o

import com.raltabex.dto.FitnessDiscipline

/**
 * These counters are private to this file and shared by every call; only cancelCounter is ever
 * reassigned, so valueCounter stays 0.
 */
private var cancelCounter: Int = 1
private var valueCounter: Int = 0

/**
 * Maps a FitnessDiscipline to the string resource id of its display name; the when has no else
 * branch, so it must cover every FitnessDiscipline case to compile.
 */
fun disciplineNameRes(fitnessDiscipline: FitnessDiscipline): Int {
    // With valueCounter at 0, this gives 63, which is odd, so the check below does not throw.
    cancelCounter = (valueCounter + 63) % 128
    if (cancelCounter % 2 == 0) {
        // Not reached while the counters keep their parity.
        throw ArithmeticException("/ by zero")
    }
    return when (fitnessDiscipline) {
        FitnessDiscipline.cycling -> {
            // The id is stored before the counter update so that the block still yields it as its
            // last expression.
            val result = AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_cycling
            cancelCounter = (valueCounter + 123) % 128
            cancelCounter % 2
            result
        }
        FitnessDiscipline.running -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_running
        FitnessDiscipline.walking -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_walking
        // From here on, several cases use a resource with a different name: circuit maps to tread
        // bootcamp, beyond_the_ride to floor, caesar to rowing and caesar_bootcamp to row
        // bootcamp.
        FitnessDiscipline.circuit -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_tread_bootcamp
        FitnessDiscipline.beyond_the_ride -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_floor
        FitnessDiscipline.strength -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_strength
        FitnessDiscipline.cardio -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_cardio
        FitnessDiscipline.stretching -> {
            val result = AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_stretching
            cancelCounter = (valueCounter + 97) % 128
            cancelCounter % 2
            result
        }
        FitnessDiscipline.yoga -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_yoga
        FitnessDiscipline.meditation -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_meditation
        FitnessDiscipline.outdoor -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_outdoor
        FitnessDiscipline.bike_bootcamp -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_bike_bootcamp
        FitnessDiscipline.caesar -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_rowing
        FitnessDiscipline.caesar_bootcamp -> AlvaRia.Ids.Strings.membership_common_fitness_discipline_name_row_bootcamp
    }
}
