/*
 * Connects the explore-tags view model to a tag-list controller and its RecyclerView once the view
 * is created. Store items, tag items and initial-loading state flow from the view model into the
 * controller, and each is collected in the owner's scope. Refresh requests from the controller
 * call back into the view model, clear forwards to it, and the recycler is released when the view
 * is destroyed.
 */
package o

import com.calmevan.tags.platform.digital.common.tagslist.TagItemsEpoxyController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TagItemsRecyclerPresenter @InjectedConstructor constructor(
    private val controller: TagItemsEpoxyController,
    private val resources: ResourceProvider,
    provider: InstanceProvider<ExploreTagsViewModel>,
) : ViewDelegate() {
    private val deserializer = provider.get()

    private val recyclerView: RecyclerView by viewBinder().bind(TagsR.id.explore_tags_recycler, RecyclerView::class)

    protected override fun onViewCreated(view: ViewContainer, owner: ScopeOwner) {
        super.onViewCreated(view, owner)

        // The cast requires the provided ExploreTagsViewModel to also be a TagItemListViewModel;
        // otherwise it throws ClassCastException.
        controller.setTagItemListViewModel(deserializer as TagItemListViewModel)
        deserializer.storeItemsFlow().onEach { items ->
            controller.setTagStoreItems(items)
        }.launchIn(ScopeOwners.scopeOf(owner))

        controller.setOnRefreshRequestedListener { deserializer.refresh() }

        // The singleton object itself is passed as the function, so each call to it yields a new
        // EmptySubmitModule.
        controller.setAddEmptyModule(EmptyModuleFactory)

        with(recyclerView) {
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(context)
            // Only the top spacing is set; the other sides keep their defaults.
            addItemDecoration(
                SpacingItemDecoration(
                    top = this@TagItemsRecyclerPresenter.resources.readDimen(UiR.dimen.small_12dp),
                ),
            )
        }

        // The adapter and layout manager are attached before this collection starts.
        deserializer.tagItemsFlow().onEach { items ->
            controller.submitList(items)
        }.launchIn(ScopeOwners.scopeOf(owner))

        deserializer.initialLoadingFlow().onEach { flag ->
            controller.setInitialLoading(flag)
        }.launchIn(ScopeOwners.scopeOf(owner))
    }

    public fun clear() {
        deserializer.clear()
    }

    protected override fun onDestroyView() {
        super.onDestroyView()
        RecyclerViews.release(recyclerView)
    }
}
