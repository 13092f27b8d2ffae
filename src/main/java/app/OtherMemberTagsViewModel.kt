/*
 * Loads the tags of the current session's user into a state flow and combines them with the tag
 * store's selection stream, so that each tag name is paired with its looked-up state. Each
 * distinct combined result also sends a profile analytics event. Selection changes and taps go to
 * the sender and tracker, labelled with the current parameter's user id. tagPairs only carries a
 * loaded list after load() or refreshTags() has stored a result.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.tags.platform.digital.common.usertags.UserTagsParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OtherMemberTagsViewModel @InjectConstructor constructor(
    private val typedObjectReader: TypedObjectReader,
    private val propertyResolver: TagsRepository,
    private val dispatchers: DispatcherProvider,
    private val tagLookup: TagStateStore,
    private val refresher: TagsRefresher,
    private val sender: TagSelectionSender,
    private val eventTracker: EventTracker
) : BaseViewModel<UserTagsParameter>(), TagInteractionListener,
    Loadable {

    /**
     * Holds the raw load result. It stays Initial until refreshTags writes to it.
     */
    private val tagsState =
        MutableStateFlow<LoadState<List<Tag>, Throwable>>(LoadState.Initial)

    // Pairs every loaded tag name with its current state and reports the loaded list once per change.
    val tagPairs: Flow<LoadState<List<Pair<String, LoadState<Tag, Throwable>>>, Throwable>> =
        tagsState.combine(tagLookup.selectedTags()) { filter, _ ->
            filter.mapSuccess { tags ->
                tags.map { tag -> Pair(tag.name(), tagLookup.lookup(tag.name())) }
            }
        }.distinctUntilChanged()
            .onEach { filter ->
                (filter as? LoadState.Success)?.data?.let { contentProviders ->
                    val tagsList = contentProviders.map { (it.second as? LoadState.Success)?.data }
                    // Entries whose state is not yet loaded map to null and are skipped. If no tag
                    // is valid, the event's primaryTag is an empty string.
                    val primaryTag = tagsList.find { it?.isValid() ?: false }
                    // numberOfTags counts every pair, including pairs whose state has not loaded.
                    eventTracker.trackEvent(
                        ProfileEvent(
                            numberOfTags = contentProviders.size,
                            moduleName = "Profile",
                            primaryTag = primaryTag?.name() ?: "",
                            shouldNavigate = false
                        )
                    )
                }
            }

    override fun reader(): TypedObjectReader = typedObjectReader

    override fun load() = refreshTags()

    fun reload() = refresher.refresh()

    fun sessionId(): String = currentSession().id()

    override fun onTagSelectionChanged(tag: Tag, action: TagSelection) {
        // Sending runs on the IO dispatcher. primaryTag is null when there is no current
        // parameter.
        scopeOf(this).launch(dispatchers.ioContext()) {
            // Any other TagSelection value is ignored.
            when (action) {
                TagSelection.Selected -> sender.sendSelected(
                    tag,
                    OtherTagsEvent(
                        listName = "Other Member Tags",
                        primaryTag = currentParameter()?.userId()
                    )
                )
                TagSelection.Unselected -> sender.sendUnselected(
                    tag,
                    OtherTagsSubmitEvent(
                        listName = "Other Member Tags",
                        primaryTag = currentParameter()?.userId()
                    )
                )
                else -> Unit
            }
        }
    }

    override fun onTagClicked(tag: Tag) {
        // The base handling runs before the tap event is tracked.
        super.onTagClicked(tag)
        eventTracker.trackEvent(
            OtherTagsTapEvent(
                userTags = tag.name(),
                listName = "Other Member Tags",
                primaryTag = currentParameter()?.userId()
            )
        )
    }

    fun refreshTags() {
        scopeOf(this).launch(dispatchers.ioContext()) {
            // Writing a new value makes the combine recompute, so tagPairs emits again when the
            // result differs from the last one.
            tagsState.value = propertyResolver.loadTags(currentSession().userId())
        }
    }
}
