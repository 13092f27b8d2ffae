/*
 * Turns each request state from the view model into Epoxy models: a failure adds one error card
 * whose button calls retry, a success adds one selectable model per discipline, and loading adds a
 * loading model. The model helpers are member extensions on the delegate. Each branch therefore
 * enters the delegate's scope and adds models to this controller as the container.
 */
package o

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment

class DisciplineController(private val ring: JustWorkoutSelectDisciplineDelegate) :
    TypedEpoxyController<RequestState<JustWorkoutSelectDisciplineFragment.UiModel, Throwable>>() {

    override fun buildModels(data: RequestState<JustWorkoutSelectDisciplineFragment.UiModel, Throwable>) {
        when (data) {
            is RequestState.Failure -> {
                // with(ring) makes the delegate's ModelContainer extensions callable. The explicit
                // this@DisciplineController receiver sends the error card to this controller's
                // model list.
                with(ring) {
                    this@DisciplineController.showError(
                        listener = View.OnClickListener { ring.viewModel.retry() }
                    )
                }
            }
            is RequestState.Success -> {
                // Models follow list order, and an empty list builds no models.
                data.data.disciplines
                    .forEach { disciplineSelectItemModel ->
                        with(ring) {
                            this@DisciplineController.bindDiscipline(
                                disciplineSelectItemModel,
                                DisciplineSelectAction(ring, disciplineSelectItemModel)
                            )
                        }
                    }
            }
            is RequestState.Loading -> {
                with(ring) {
                    this@DisciplineController.showLoading()
                }
            }
        }
    }
}
