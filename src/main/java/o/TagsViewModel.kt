/*
 * Builds a stream that pairs each tag name with its looked-up details and re-runs whenever the tag
 * list or the selection emits. Only a changed result passes on, and each success logs a viewed
 * event. Building the view model starts a retry on the main dispatcher. The other entry points
 * load data on the io dispatcher, sync a tag or log a screen view, all in the inherited scope.
 */
package o

import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TagsViewModel @InjectConstructor constructor(
    private val screenOwner: TagsScreenOwner,
    private val retryHandler: TagsRetryHandler,
    private val dispatcherProvider: DispatcherProvider,
    private val repository: TagsRepository,
    private val dataSource: TagsDataSource,
    private val sync: TagsSync,
    private val analyticsTracker: AnalyticsTracker
) : ViewModelBase(), TagsContract {

    // Each tag paired with its looked-up details, which keep the tag's primary flag
    val tagDetails: Flow<Result<List<Pair<String, Result<Tag, Throwable>>>, Throwable>> =
        repository.tagsFlow().combine(repository.selectedFlow()) { tags, _ ->
            tags.mapSuccess { list ->
                list.map { tag ->
                    Pair(tag.name, repository.tagByName(tag.name).mapSuccess { found ->
                        found.copy(isPrimary = tag.isPrimary)
                    })
                }
            }
        }.distinctUntilChanged().onEach { result ->
            val tags = (result as? Result.Success)?.value
            // Only a success logs anything; a failure still flows downstream untracked.
            if (tags != null) {
                // Name of the first primary tag, or an empty string when there is none
                val primaryName = tags
                    .map { (it.second as? Result.Success)?.value }
                    .firstOrNull { it != null && it.isPrimary }
                    ?.name ?: ""
                // The count covers every pair, including tags whose lookup failed, so three tags
                // with one failed lookup still report 3.
                analyticsTracker.trackEvent(TagsViewedEvent(tags.size, "Profile", primaryName, true))
            }
        }

    /**
     * The retry starts at construction, before any caller can reach the view model.
     */
    init {
        startCollectRetry()
    }

    fun startCollectRetry() {
        scope.launch(dispatcherProvider.main()) {
            retryHandler.retry()
        }
    }

    fun startTrackTest() {
        scope.launch(dispatcherProvider.io()) {
            dataSource.load(TagsFragment.setIconSize.Explore)
        }
    }

    fun startSearchCreate() {
        scope.launch(dispatcherProvider.io()) {
            dataSource.load(TagsFragment.setIconSize.SearchCreate)
        }
    }

    override fun onTagSelected(tag: Tag, filter: TagFilter) {
        scope.launch(dispatcherProvider.main()) {
            when(filter) {
               // Only the NonLeaderboard filter triggers a sync.
               TagFilter.NonLeaderboard -> sync.sync(tag)
               else -> {

               }
            }
        }
    }

    override fun onScreenShown(tag: Tag) {
        // The TagsContract implementation is chosen by name, and it runs before the event is
        // logged.
        super<TagsContract>.onScreenShown(tag)
        analyticsTracker.trackEvent(
            MyTagsEvent(tag.name, "My Tags")
        )
    }

    override fun screenOwner(): TagsScreenOwner = screenOwner
}
