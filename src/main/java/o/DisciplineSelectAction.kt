/*
 * Click handler for one discipline tile that sends the discipline captured in its model to the
 * view model's selectDiscipline. Being a () -> Unit, it plugs straight into bindDiscipline.
 */
package o

import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView

class DisciplineSelectAction(
    private val ring: JustWorkoutSelectDisciplineDelegate,
    private val disciplineSelectItemModel: FitnessDisciplineSelectableItemView.Model
) : () -> Unit {
    override fun invoke() {
        selectDiscipline()
    }

    fun selectDiscipline() {
        ring.viewModel.selectDiscipline(disciplineSelectItemModel.discipline)
    }
}
