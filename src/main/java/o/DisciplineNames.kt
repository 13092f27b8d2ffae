/*
 * Maps each fitness discipline to the string resource id of its display name, so callers get an
 * Int to resolve through Android resources rather than ready text.
 */
package o

import com.raltabex.dto.FitnessDiscipline

/**
 * The when has no else branch, so it must cover every discipline; a newly added one fails
 * compilation here until it gets its own branch.
 */
fun FitnessDiscipline.disciplineName(): Int {
    return when (this) {
        FitnessDiscipline.cycling -> MembershipCommonR.string.membership_common_fitness_discipline_name_cycling
        FitnessDiscipline.running -> MembershipCommonR.string.membership_common_fitness_discipline_name_running
        FitnessDiscipline.walking -> MembershipCommonR.string.membership_common_fitness_discipline_name_walking
        // Some constants map to resources with different names: circuit uses the tread_bootcamp
        // string and beyond_the_ride uses the floor string.
        FitnessDiscipline.circuit -> MembershipCommonR.string.membership_common_fitness_discipline_name_tread_bootcamp
        FitnessDiscipline.beyond_the_ride -> MembershipCommonR.string.membership_common_fitness_discipline_name_floor
        FitnessDiscipline.strength -> MembershipCommonR.string.membership_common_fitness_discipline_name_strength
        FitnessDiscipline.cardio -> MembershipCommonR.string.membership_common_fitness_discipline_name_cardio
        FitnessDiscipline.stretching -> MembershipCommonR.string.membership_common_fitness_discipline_name_stretching
        FitnessDiscipline.yoga -> MembershipCommonR.string.membership_common_fitness_discipline_name_yoga
        FitnessDiscipline.meditation -> MembershipCommonR.string.membership_common_fitness_discipline_name_meditation
        FitnessDiscipline.outdoor -> MembershipCommonR.string.membership_common_fitness_discipline_name_outdoor
        FitnessDiscipline.bike_bootcamp -> MembershipCommonR.string.membership_common_fitness_discipline_name_bike_bootcamp
        // Likewise caesar resolves to the rowing string and caesar_bootcamp to the row_bootcamp
        // string.
        FitnessDiscipline.caesar -> MembershipCommonR.string.membership_common_fitness_discipline_name_rowing
        FitnessDiscipline.caesar_bootcamp -> MembershipCommonR.string.membership_common_fitness_discipline_name_row_bootcamp
    }
}
