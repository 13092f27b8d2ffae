/*
 * Turns a loading result of disciplines plus the currently chosen discipline into a result
 * carrying the select-discipline UiState. Error, Idle and Loading are mapped to their UI
 * counterparts, and a Success becomes one selectable item per discipline.
 */
package o

import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import javax.inject.Inject

class DisciplineSelectionMapper @Inject constructor() {
    fun mapSelection(
        result: Resource<List<Discipline>, Throwable>,
        selected: Discipline,
    ): Resource<JustWorkoutSelectDisciplineFragment.UiState, Throwable> {
        // Errors keep their original Throwable. Idle and Loading both become Loading, so the UI
        // never sees Idle.
        return when (result) {
            is Resource.Error -> Resource.Error(result.error)
            Resource.Idle, Resource.Loading -> {
                val i = cursor + 89
                marker = i % 128
                val i2 = i % 2
                Resource.Loading
            }
            is Resource.Success -> {
                // Items keep the input order. An empty list gives a Success with no items and a
                // false flag.
                val uiState = JustWorkoutSelectDisciplineFragment.UiState(
                    result.data.map { item ->
                        val isSelected = if (item == selected) {
                            val i = cursor + 27
                            marker = i % 128
                            val i2 = i % 2
                            true
                        } else {
                            false
                        }
                        // The third value depends only on list size: four disciplines give 1 for
                        // every item, while three give 2 for every item.
                        FitnessDisciplineSelectableItemView.Item(
                            item, isSelected,
                            if (isMoreThanThreeItems(result.data)) 1 else {
                                val i = cursor + 123
                                marker = i % 128
                                val i2 = i % 2
                                2
                            }
                        )
                    },
                    isMoreThanThreeItems(result.data)
                )
                Resource.Success(uiState)
            }
        }
    }

    /**
     * A strict comparison: a list of exactly three returns false.
     */
    private fun isMoreThanThreeItems(diciplines: List<Discipline>): Boolean {
        var i = cursor + 1
        marker = i % 128
        if (diciplines.size > 3) {
            i = cursor + 25
            marker = i % 128
            return true
        }
        return false
    }

    companion object {
        private var cursor = 1
        private var marker = 0
    }
}
