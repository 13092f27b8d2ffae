/*
 * Converts a discipline-list result into a result carrying the select-discipline screen's view
 * state. Failure keeps its error and Loading passes through unchanged. On Success, each discipline
 * becomes a selectable item model. The item matching the selected discipline is flagged. A count
 * check supplies both the items' third value and the view state's flag.
 */
package o

import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment

class DisciplineListMapper @Inject constructor() {
    fun mapSelection(
        result: DisciplinesResult<List<Discipline>, Throwable>,
        selected: Discipline
    ): DisciplinesResult<JustWorkoutSelectDisciplineFragment.ViewState, Throwable> = when (result) {
        is DisciplinesResult.Failure -> DisciplinesResult.Failure(result.error)
        DisciplinesResult.Loading -> DisciplinesResult.Loading
        is DisciplinesResult.Success -> {
            val disciplines = result.disciplines
            val items = disciplines.map { discipline ->
                val isSelected = discipline === selected
                FitnessDisciplineSelectableItemView.Model(
                    discipline,
                    isSelected,
                    if (hasMoreThanThree(disciplines)) 1 else 2
                )
            }

            DisciplinesResult.Success(JustWorkoutSelectDisciplineFragment.ViewState(items, hasMoreThanThree(disciplines)))
        }
    }

    private fun hasMoreThanThree(disciplines: List<Discipline>) = disciplines.size > 3
}
