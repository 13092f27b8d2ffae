package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import o.LoadedValue
import o.TagAttribution
import o.TagItemsStore
import o.TagSearchRepositoryStandIn
import o.TagType

/**
 * The search tags screen's logic (SearchTagsFragmentDelegate): each text of the search field is
 * searched (an empty one shows the empty row); the found tags are kept in the [TagItemsStore] and
 * listed, followed by a row that creates the searched tag when none has its name; a failed search
 * lists nothing and its error shows, and [refresh] searches again. A tag's row opens the tag's
 * details over the tags modal; its button adds or removes it from the member's tags (an added or
 * created tag is reported to the tags screen, which confirms it).
 */
class SearchTagsPresenter @Inject constructor(
    private val repository: TagSearchRepositoryStandIn,
    private val store: TagItemsStore,
    private val fragment: SearchTagsFragment,
) : TagItemListViewModel {

    /** Ends with the screen; dispatched, not immediate, so a search shows its loading before its result. */
    private val scope = fragment.lifecycleScope + Dispatchers.Main
    private var text = ""
    private var search: Job? = null
    private val loading = MutableStateFlow<LoadedValue<Int, Throwable>>(LoadedValue.Success(0))
    private val pages = MutableStateFlow<PagedList<TagItem>?>(null)
    private val storeItems = MutableStateFlow<List<LoadedValue<TagItem, Throwable>>>(emptyList())

    fun pagingData(): Flow<PagedList<TagItem>?> = pages

    fun loadingState(): Flow<LoadedValue<Int, Throwable>> = loading

    /** The row changes of the store: a tag being added or removed, done, or failed. */
    fun tagStoreItems(): Flow<List<LoadedValue<TagItem, Throwable>>> = storeItems

    fun onSearchTextChanged(text: String, searchType: SearchType) {
        this.text = text
        refresh()
    }

    fun refresh() {
        search?.cancel()
        val text = text
        pages.value = null
        if (text.isEmpty()) {
            loading.value = LoadedValue.Success(0)
            return
        }
        loading.value = LoadedValue.Loading
        search = scope.launch {
            try {
                val found = repository.searchTags(text)
                val rows = if (found.any { it.name.equals(text, ignoreCase = true) }) found else found + TagItem(text, text, TagType.CREATE_TAG)
                rows.forEach(store::put)
                pages.value = pagedListOf(rows)
                loading.value = LoadedValue.Success(rows.size)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loading.value = LoadedValue.Error(e)
            }
        }
    }

    /** The created tag is the member's once added. */
    fun onCreateTag(tagItem: TagItem) {
        onAddRemove(tagItem.copy(type = TagType.TAG), TagAttribution.ADD, created = true)
    }

    override fun onTagClicked(tagItem: TagItem) {
        val modal = generateSequence<Fragment>(fragment.parentFragment) { it.parentFragment }
            .filterIsInstance<TabsContainerModalFragment>().firstOrNull() ?: return
        TagsNavigator(modal).scrollTo(tagItem.name)
    }

    override fun onAddRemove(tagItem: TagItem, tagAttribution: TagAttribution) = onAddRemove(tagItem, tagAttribution, created = false)

    private fun onAddRemove(tagItem: TagItem, tagAttribution: TagAttribution, created: Boolean) {
        val added = tagAttribution == TagAttribution.ADD
        storeItems.value = listOf(LoadedValue.Loading)
        scope.launch {
            storeItems.value = try {
                repository.setTagAdded(tagItem.name, added)
                val changed = tagItem.copy(hasAdded = added)
                store.put(changed)
                (fragment.parentFragment as? TagsFragment)?.takeIf { added }?.viewModel()?.onTagAdded(tagItem.name, created)
                listOf(LoadedValue.Success(changed))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listOf(LoadedValue.Error(e))
            }
        }
    }

    private fun pagedListOf(rows: List<TagItem>): PagedList<TagItem> {
        val now = Executor { it.run() }
        @Suppress("DEPRECATION")
        return PagedList.Builder(RowsSource(rows), PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build())
            .setNotifyExecutor(now)
            .setFetchExecutor(now)
            .build()
    }

    /** The found rows, handed to the list a page at a time. */
    @Suppress("DEPRECATION")
    private class RowsSource(private val rows: List<TagItem>) : PositionalDataSource<TagItem>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<TagItem>) {
            callback.onResult(rows.take(params.requestedLoadSize), 0)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TagItem>) {
            callback.onResult(rows.drop(params.startPosition).take(params.loadSize))
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
