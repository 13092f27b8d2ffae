/*
 * Renders each instructor load state as Epoxy models and keeps the owning delegate's title and
 * toolbar state in step. The delegate feeds states in through setData and shows them through this
 * controller's adapter.
 */
package o

import o.LoadedValue as LoadState
import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.Instructor

class InstructorListController(val owner: InstructorListModalDelegate) :
    TypedEpoxyController<LoadState<List<Instructor>, Throwable>>() {

    override fun buildModels(state: LoadState<List<Instructor>, Throwable>) {
        when (state) {
            is LoadState.Loading -> {
                // Loading passes false to setLoading, while Failure and Success pass true.
                // setLoading forwards that flag to the toolbar and divider visibility calls.
                owner.setLoading(false)
                owner.title.text = ""
                LoadingModels.create().addTo(this)
            }
            is LoadState.Failure -> {
                owner.setLoading(true)
                owner.title.text = ""
                ErrorModel(
                    id = "error",
                    messageRes = R.string.collections_list_error_body_text,
                    buttonTextRes = R.string.collections_list_error_button_text,
                    onButtonClick = {}
                ).addTo(this)
            }
            is LoadState.Success -> {
                owner.setLoading(true)
                // The list size is both the plural selector and the format argument, so three
                // instructors pick the matching plural form and fill in 3.
                owner.title.text =
                        owner.strings.getQuantityString(
                            R.plurals.instructors_count,
                            state.data.size,
                            state.data.size
                        )
                state.data.forEach { InstructorRowModel(it).addTo(this) }
            }
        }

    }
}
