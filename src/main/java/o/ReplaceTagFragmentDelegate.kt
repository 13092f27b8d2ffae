/*
 * Drives a replace-tag screen by binding a recycler view to an Epoxy controller, feeding it the
 * view model's state flow and forwarding cancel, alert-modal and retry events to the view model.
 * Each emitted state goes through setData to buildModels, which adds a loading model, an error
 * card, or a header followed by one category model per pair. The view model is fetched once at
 * construction, and onViewCreated attaches the adapter that onDestroyView later detaches.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import javax.inject.Inject

class ReplaceTagFragmentDelegate @Inject constructor(
    private val resourceProvider: ResourceProvider,
    viewModelProvider: ThrottlingProducer<ReplaceTagViewModel>
) : FragmentDelegate() {

    private val viewModel: ReplaceTagViewModel = viewModelProvider.get()

    private val recyclerView: RecyclerView by viewBinder().bind(TagsR.id.replace_tag_recycler, RecyclerView::class)
    private val cancelText: TextView by viewBinder().bind(TagsR.id.replace_tag_cancel_text, TextView::class)

    private val epoxyController = object :
        TypedEpoxyController<DataState<List<Pair<String, DataState<TagItem, Throwable>>>, Throwable>>() {

        override fun buildModels(state: DataState<List<Pair<String, DataState<TagItem, Throwable>>>, Throwable>) {
            // Loading is checked by equality and returns early, so the when below needs only the
            // Error and Success branches and nothing else is added while loading.
            if (state == DataState.Loading) {
                addLoadingModel()
                return
            }

            when (state) {
                is DataState.Error -> addErrorCard(this)
                is DataState.Success -> {
                    // The header formats the view model's current tag name into a string resource.
                    val headerText =
                        resourceProvider.getString(
                            TagsR.string.replace_tag_header,
                            viewModel.currentTagName()
                        )
                    HeaderModelBuilder(headerText).addTo(this)

                    // Each pair's first value and its own nested state go unchanged to the
                    // category builder, whose selection and action callbacks both call back into
                    // the view model.
                    state.data.forEach { tagCategoryState ->
                        TagCategoryModelBuilder(
                            tagCategoryState.first,
                            tagCategoryState.second,
                            TagEntry.ReplaceTag,
                            { tag -> viewModel.onTagSelected(tag) },
                            { tag, action -> viewModel.onTagAction(tag, action) }
                        ).addTo(this)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: DelegateView, lifecycleOwner: LifecycleOwner) {
        super.onViewCreated(view, lifecycleOwner)

        recyclerView.apply {
            adapter = epoxyController.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacesItemDecoration(
                    top = resourceProvider.getDimensionPixelSize(UiR.dimen.small_12dp)
                )
            )
        }

        // Collection runs in the lifecycle owner's scope, and every emitted state replaces the
        // controller's data, which rebuilds all models.
        viewModel
            .state()
            .onEach { replaceTagState ->
                epoxyController.setData(replaceTagState)
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        cancelText.setOnClickListener { viewModel.onCancelClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        recyclerView.detachAdapter()
    }

    /**
     * This calls the same view model method as the cancel text's click listener.
     */
    fun onCancel() {
        viewModel.onCancelClicked()
    }

    fun onAlertModalResult(result: AlertModalResult) {
        viewModel.onAlertModalResult(result)
    }

    /**
     * The error card uses the fixed id "errorCard", and its button calls onRetryClicked on the
     * view model.
     */
    fun addErrorCard(epoxyController: EpoxyController) {
        ModalLayout(
            "errorCard",
            title = TagsR.string.error_general,
            buttonText = TagsR.string.error_button_try_again,
            buttonListener = { viewModel.onRetryClicked() }
        ).addTo(epoxyController)
    }
}
