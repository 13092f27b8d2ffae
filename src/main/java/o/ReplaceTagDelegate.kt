/*
 * Shows a list of tags that can replace a named tag, turning the view model's states into
 * RecyclerView rows through an Epoxy controller. Once views are bound, the recycler gets the
 * controller's adapter, and each state the view model emits is passed to the controller. The
 * controller then builds a loading view, an error card, or a header followed by one row per tag.
 * Row selection, row actions, retry, cancel and alert results all go back to the view model.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReplaceTagDelegate @InjectedConstructor constructor(
    private val host: ReplaceTagHost,
    viewModelProvider: ValueProvider<TagViewModel>
) : BaseDelegate() {

    private val viewModel: TagViewModel = viewModelProvider.get()

    private val recyclerView: RecyclerView by views().bind(R.id.replace_tag_recycler, RecyclerView::class)

    private val cancelText: TextView by views().bind(R.id.replace_tag_cancel_text, TextView::class)

    /**
     * The outer state covers the whole list, and each row carries its own state, so a single row
     * can be loading or failed while the list has loaded.
     */
    private val controller =
        object : TypedEpoxyController<UiState<List<Pair<String, UiState<TagItem, Throwable>>>, Throwable>>() {

            override fun buildModels(data: UiState<List<Pair<String, UiState<TagItem, Throwable>>>, Throwable>) {
                // Any state other than Loading, Error or Success falls to the else branch and adds
                // no models, so nothing is shown.
                when (data) {
                    UiState.Loading -> showLoading()
                    is UiState.Error -> showErrorCard()
                    is UiState.Success -> {
                        TagHeaderBuilder(
                            host.getString(R.string.replace_tag_header, viewModel.tagName)
                        ).build(this)
                        // Rows are built in list order, each taking the first value of its pair as
                        // its id and the second as its own state.
                        data.value.forEach { (id, state) ->
                            TagRowBuilder(
                                id = id,
                                uiModel = state,
                                anchor = TagAnchor.ReplaceTag,
                                onSelect = { item -> viewModel.onTagSelected(item) },
                                onAction = { item, action -> viewModel.onTagAction(item, action) }
                            ).build(this)
                        }
                    }
                    else -> Unit
                }
            }
        }

    override fun onViewsBound(binder: ViewBinder, owner: LifecycleHost) {
        super.onViewsBound(binder, owner)

        recyclerView.setUp()

        // Collection runs in the owner's lifecycleScope and stops when that scope is cancelled.
        // Each emission replaces the controller's data, which rebuilds the models.
        viewModel
            .uiStates
            .onEach { controller.setData(it) }
            .launchIn(owner.lifecycleScope)

        cancelText.setOnClickListener { viewModel.onCancel() }
    }

    override fun onDetach() {
        super.onDetach()
        recyclerView.clear()
    }

    private fun RecyclerView.setUp() {

        adapter = controller.adapter
        layoutManager = LinearLayoutManager(context)

        val smallSpacing = host.getDimensionPixelSize(CommonR.dimen.small_12dp)
        addItemDecoration(ItemSpacingDecoration(top = smallSpacing))
    }

    /**
     * The id is fixed, so one build holds at most one error card. Its button asks the view model
     * to retry.
     */
    fun ModelSink.showErrorCard() {
        ErrorCardBuilder(
            id = "errorCard",
            errorTitleResId = R.string.error_general,
            primaryButtonTextResId = R.string.error_button_try_again,
            onPrimaryButtonClick = { viewModel.onRetry() }
        ).build(this)
    }

    fun cancel() {
        viewModel.onCancel()
    }

    fun onAlertResult(modalResult: AlertModalResult) {
        viewModel.onAlertResult(modalResult)
    }
}
