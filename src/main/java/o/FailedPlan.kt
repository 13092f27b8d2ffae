/*
 * Binds a tag list RecyclerView to a view model through an Epoxy controller once the view exists.
 * onViewCreated hands the controller the view model and its refresh and empty-state callbacks,
 * attaches the controller's adapter and a vertical layout, then collects store items, paged items
 * and the initial-loading flag into the controller. onDetach releases the recycler view, and retry
 * asks the view model to load tags again.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.tags.platform.digital.common.tagslist.TagItemsEpoxyController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.TagItem
import javax.inject.Inject

class FailedPlan @Inject constructor(
    private val controller: TagItemsEpoxyController,
    private val resources: ResourceProvider,
    viewModelProvider: InstanceProvider<TagListViewModel>
) : ViewDelegate() {

    /**
     * Fetched once at construction, so every callback and flow below shares this one instance.
     */
    private val viewModel = viewModelProvider.get()

    private val recyclerView: RecyclerView by viewFinder().bindView(
        R.id.explore_tags_recycler,
        RecyclerView::class
    )

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        // Given to the controller before any of the flows below start feeding it items.
        controller.setTagItemListViewModel(viewModel)
        viewModel.tagStoreItems()
            .onEach { controller.setTagStoreItems(it) }
            .launchIn(viewScope(owner))
        controller.setOnRefreshRequestedListener { viewModel.refresh() }
        controller.setAddEmptyModule { EmptyModule() }
        recyclerView.adapter = controller.adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Adds spacing below each item, using the 12dp dimension converted to pixels by the
        // resource provider.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                bottom = resources.dimenPixelSize(R.dimen.small_12dp)
            )
        )
        // The paged items flow comes from a static call on the view model class,
        // keyed by the view model's identity hash code.
        @Suppress("UNCHECKED_CAST")
        (TagListViewModel.pagedItems(
            arrayOf<Any?>(viewModel),
            400423232,
            -400423232,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, viewModel) as Int
        ) as Flow<PagedItems<TagItem>>)
            .onEach { controller.submitList(it) }
            .launchIn(viewScope(owner))
        // The third collection, launched into the same viewScope(owner) as the other two flows.
        viewModel.initialLoading()
            .onEach { controller.setInitialLoading(it) }
            .launchIn(viewScope(owner))
    }

    override fun onDetach() {
        super.onDetach()
        recyclerView.release()
    }

    fun retry() {
        viewModel.loadTags()
    }
}
