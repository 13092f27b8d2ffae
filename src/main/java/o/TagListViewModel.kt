package o

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.tagslist.TagItemsEpoxyController
import java.util.concurrent.Executor
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import shared.ExploreTagsType
import shared.TagItem
import shared.TagItemListViewModel

/*
 * What the explore tags list (FailedPlan, the explore tab's list of tags as rows with their add and
 * remove buttons) is built with: its view model, the empty row, the rows' spacing and the names it
 * calls the controller's properties and its view scope by.
 */

/** The paged tags that the list's controller shows. */
typealias PagedItems<T> = PagedList<T>

/**
 * The explore tags list's logic: loads the tags of its browse category through
 * [TagsRepository.exploreTags] (each time its tab resumes, and on refresh) into the [TagItemsStore] and one paged list (loading, then the count
 * loaded, or the failure, as the initial loading); a tag's button adds or removes it from the
 * member's tags (the row shows the change while it is sent, then its result or failure); a tag's row
 * opens its details, as the search list's do.
 */
class TagListViewModel(
    private val repository: TagsRepository,
    private val store: TagItemsStore,
    private val tagsServer: TagSearchRepositoryStandIn,
    private val type: ExploreTagsType,
    private val fragment: Fragment,
) : TagItemListViewModel {

    private val scope = fragment.lifecycleScope + Dispatchers.Main
    private var load: Job? = null
    private val loading = MutableStateFlow<LoadedValue<Int, Throwable>>(LoadedValue.Loading)
    private val pages = MutableStateFlow<PagedList<TagItem>?>(null)
    private val storeItems = MutableStateFlow<List<LoadedValue<TagItem, Throwable>>>(emptyList())

    fun initialLoading(): Flow<LoadedValue<Int, Throwable>> = loading

    fun tagStoreItems(): Flow<List<LoadedValue<TagItem, Throwable>>> = storeItems

    fun refresh() = loadTags()

    fun loadTags() {
        load?.cancel()
        loading.value = LoadedValue.Loading
        load = scope.launch {
            try {
                val tags = repository.exploreTags(type).map {
                    TagItem(it.cadence.name, it.cadence.name, followingCount = it.cadence.followingCount, hasAdded = it.cadence.hasAdded)
                }
                tags.forEach(store::put)
                pages.value = pagedListOf(tags)
                loading.value = LoadedValue.Success(tags.size)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                pages.value = pagedListOf(emptyList())
                loading.value = LoadedValue.Error(e)
            }
        }
    }

    /** A tag's row opens the tag's details over the tags modal that holds the list. */
    override fun onTagClicked(tagItem: TagItem) {
        val modal = generateSequence<Fragment>(fragment.parentFragment) { it.parentFragment }
            .filterIsInstance<TabsContainerModalFragment>().firstOrNull() ?: return
        shared.TagsNavigator(modal).scrollTo(tagItem.name)
    }

    override fun onAddRemove(tagItem: TagItem, tagAttribution: TagAttribution) {
        val added = tagAttribution == TagAttribution.ADD
        storeItems.value = listOf(LoadedValue.Loading)
        scope.launch {
            storeItems.value = try {
                tagsServer.setTagAdded(tagItem.name, added)
                val changed = tagItem.copy(hasAdded = added)
                store.put(changed)
                listOf(LoadedValue.Success(changed))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listOf(LoadedValue.Error(e))
            }
        }
    }

    companion object {
        /** The paged tags of the view model that [args] holds first (the other arguments are call keys). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun pagedItems(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? {
            return (args[0] as TagListViewModel).pages
        }

        @Suppress("DEPRECATION")
        private fun pagedListOf(rows: List<TagItem>): PagedList<TagItem> {
            val now = Executor { it.run() }
            return PagedList.Builder(RowsSource(rows), PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build())
                .setNotifyExecutor(now)
                .setFetchExecutor(now)
                .build()
        }
    }

    @Suppress("DEPRECATION")
    private class RowsSource(private val rows: List<TagItem>) : PositionalDataSource<TagItem>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<TagItem>) {
            callback.onResult(rows.take(params.requestedLoadSize), 0)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TagItem>) {
            callback.onResult(rows.drop(params.startPosition).take(params.loadSize))
        }
    }
}

/** The explore list's empty row: what shows when its category has no tags. */
class EmptyModule : EpoxyModel<TextView>() {
    init {
        id("explore_tags_empty")
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = EmptyModule::class.java.name.hashCode()

    override fun buildView(parent: android.view.ViewGroup): View = TextView(parent.context)

    override fun bind(view: TextView) {
        super.bind(view)
        view.setText(R.string.empty_explore_title)
    }
}

/** Space below each row. */
class SpaceItemDecoration(private val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = bottom
    }
}

fun TagItemsEpoxyController.setTagItemListViewModel(viewModel: TagItemListViewModel) {
    tagItemListViewModel = viewModel
}

fun TagItemsEpoxyController.setTagStoreItems(items: List<LoadedValue<TagItem, Throwable>>) {
    tagStoreItems = items
}

fun TagItemsEpoxyController.setOnRefreshRequestedListener(listener: () -> Unit) {
    onRefreshRequestedListener = listener
}

fun TagItemsEpoxyController.setAddEmptyModule(module: () -> CollectionsListResponse<*>) {
    addEmptyModule = module
}

fun TagItemsEpoxyController.setInitialLoading(loading: LoadedValue<Int, Throwable>) {
    initialLoading = loading
}

/** The scope of a delegate's work while its views live. */
fun ViewDelegate.viewScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

/** Lets go of the list's adapter. */
fun RecyclerView.release() {
    adapter = null
}

fun ResourceProvider.dimenPixelSize(id: Int): Int = getDimensionPixelSize(id)
