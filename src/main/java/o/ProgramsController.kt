/*
 * Maps each loading state of completed programs to list models by passing itself to
 * RecyclerScreen, which adds the matching loading, error, program or empty card.
 */
package o

import o.LoadedValue as LoadState
import com.airbnb.epoxy.TypedEpoxyController

public class ProgramsController(private val screen: RecyclerScreen) : TypedEpoxyController<LoadState<CompletedProgramsData, Throwable>>() {

    override fun buildModels(data: LoadState<CompletedProgramsData, Throwable>) {
        when (data) {
            is LoadState.Loading -> {
                screen.showLoading(this)
            }
            is LoadState.Failure -> {
                screen.showError(this)
            }
            is LoadState.Success -> {
                // A success with zero programs shows the empty-state card rather than a blank
                // list.
                if (data.value.programs.isNotEmpty()) {
                    screen.showPrograms(this, data.value.programs)
                } else {
                    screen.showEmpty(this)
                }
            }
        }
    }

}
