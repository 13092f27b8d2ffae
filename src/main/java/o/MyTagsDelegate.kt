/*
 * Sets up the tags list screen by wiring a RecyclerView to an Epoxy controller once the view
 * exists, then pushing every view-model state into that controller. The controller calls back into
 * this delegate to build the error card and to reach the view model.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ThrottlingProducer
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
class MyTagsDelegate @Inject constructor(
        private val host: ResourceProvider,
        viewModelProvider: ThrottlingProducer<MyTagsViewModel>
) : FragmentDelegate() {
    internal val viewModel = viewModelProvider.get()
    private val recyclerView: RecyclerView by views().bind(R.id.my_tags_recycler, RecyclerView::class)
    private val controller = TagsEpoxyController(this)

    override fun onViewCreated(view: FragmentView, lifecycle: FragmentLifecycle) {
        super.onViewCreated(view, lifecycle)

        // The adapter, layout manager and spacing must be set before states start arriving, so the
        // first setData already has a list to draw into.
        recyclerView.adapter = controller.adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                top = host.dimensionPixelSize(DesignR.dimen.small_12dp)
            )
        )

        // Collection is launched in the lifecycle's coroutine scope, so updates end when that
        // scope ends; each setData call rebuilds the models.
        viewModel.state()
            .onEach { controller.setData(it) }
            .launchIn(lifecycle.lifecycleCoroutineScope())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        recyclerView.detachAdapter()
    }

    /**
     * Called by the controller while building models for an error state; the button asks the view
     * model to retry.
     */
    fun addErrorCard(collector: EpoxyController) {
        ErrorCardModel(
            "errorCard",
            title = R.string.error_general,
            buttonCopy = R.string.error_button_try_again,
            onButtonClick = {
                viewModel.retry()
            }
        ).addTo(collector)
    }
}
