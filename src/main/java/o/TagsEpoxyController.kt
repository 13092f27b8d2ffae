/*
 * Turns the screen's load state into Epoxy models: an error card built by the delegate, a loading
 * model, or, for loaded data, a header plus one row per tag, or an empty-state model. All click
 * handlers reach the view model through the delegate.
 */
package o

import o.LoadedValue as LoadState
import com.airbnb.epoxy.TypedEpoxyController

class TagsEpoxyController(
        private val listener: MyTagsDelegate,
) : TypedEpoxyController<LoadState<List<Pair<String, LoadState<Tag, Throwable>>>, Throwable>>() {
    override fun buildModels(data: LoadState<List<Pair<String, LoadState<Tag, Throwable>>>, Throwable>) {
        when (data) {
            is LoadState.Error -> listener.addErrorCard(this)
            LoadState.Loading -> addLoadingModel()
            is LoadState.Success -> {
                // An empty list gets the empty-state model instead of a header showing a count of
                // 0.
                if (data.data.isNotEmpty()) {
                    TagsHeaderModel(
                        data.data.size,
                        { listener.viewModel.onPrimaryActionClicked() }
                    ).addTo(this)
                    // Each pair holds a row title and that tag's own load state. With 3 tags every
                    // row gets an action callback; with exactly 1 it gets null.
                    data.data.forEach { (title, tagState) ->
                        // Per-tag actions are only offered when more than one tag is shown.
                        TagRowModel(
                            title,
                            tagState,
                            TagSource.MyTags,
                            SelectionLambda(listener.viewModel),
                            if (data.data.size == 1) null else ItemBindLambda(listener.viewModel)
                        ).addTo(this)
                    }
                } else {
                    EmptyTagsModel(
                        { listener.viewModel.onPrimaryActionClicked() },
                        { listener.viewModel.onSecondaryActionClicked() }
                    ).addTo(this)
                }
            }
            else -> {}
        }
    }
}
