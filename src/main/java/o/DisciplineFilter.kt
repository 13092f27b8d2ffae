/*
 * Models discipline filter states: a selection with an icon size, a plain list, or unspecified.
 */
package o

import com.raltabex.dto.FitnessDiscipline

sealed interface DisciplineFilter {
    data class DisciplineSelection(
        val disciplines: List<FitnessDiscipline>,
        val iconSize: Int,
    ) : DisciplineFilter

    data class DisciplineList(val disciplines: List<FitnessDiscipline>) : DisciplineFilter

    object Unspecified : DisciplineFilter
}
