/*
 * Shows the tags of one feature and reports how they are used: loadTags stores the repository
 * result in a state flow, and tagsFlow pairs each tag with its per-name state from the profile
 * source. Each distinct combined result with loaded tags is sent to analytics as a count plus the
 * name of the selected tag. Select, deselect and click callbacks go to the tag sender or analytics
 * with the current parameter's feature name. onStart starts the load, so the tag parameter has to
 * be available by then.
 */
package o

import o.LoadedValue as LoadState
import com.calmevan.tags.platform.digital.common.usertags.UserTagsParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserTagsTracker @InjectConstructor constructor(
    private val view: TagsView,
    private val repository: TagsRepository,
    private val dispatchers: DispatcherProvider,
    private val profileSource: ProfileSource,
    private val refresher: TagsRefresher,
    private val tagSender: TagSender,
    private val analytics: Analytics,
) : BaseTagsPresenter<UserTagsParameter>(), TagsListener, TagsViewProvider {
    /**
     * Holds Loading until the first loadTags call finishes, then whatever LoadState the repository
     * returns.
     */
    private val stateFlow = MutableStateFlow<LoadState<List<UserTag>, Throwable>>(LoadState.Loading)

    /**
     * The value emitted by tagStates() is ignored; it only makes the flow rerun tagStateFor for
     * every tag name, and distinctUntilChanged skips results equal to the previous one.
     */
    val tagsFlow: Flow<LoadState<List<Pair<String, LoadState<UserTag, Throwable>>>, Throwable>> = stateFlow
        .combine(profileSource.tagStates()) { state, _ ->
            state.mapLoaded { tags ->
                tags.map { it.name() to profileSource.tagStateFor(it.name()) }
            }
        }
        .distinctUntilChanged()
        .onEach { effectiveness ->
            // Reports how many tags are shown and which one is currently selected.
            val tags = (effectiveness as? LoadState.Loaded)?.data
            // Loading or failed lists send no event.
            if (tags != null) {
                // Takes the first loaded, selected tag; with states Loading, Loaded unselected "a"
                // and Loaded selected "b" this gives "b", otherwise an empty string.
                val currentSelectedTag = tags
                    .map { (it.second as? LoadState.Loaded)?.data }
                    .firstOrNull { it != null && it.isSelected() }
                    ?.name()
                    .orEmpty()
                analytics.trackEvent(
                    ProfileTagsEvent(
                        tagCount = tags.size,
                        source = ANALYTICS_SOURCE,
                        currentTag = currentSelectedTag,
                        isGroupMember = false,
                    ),
                )
            }
        }

    override fun onStart() {
        loadTags()
    }

    fun refresh() {
        refresher.refresh()
    }

    fun currentFeatureId(): String {
        return requireTagParameter().featureId()
    }

    fun loadTags() {
        // Each call launches its own coroutine, so the load that finishes last sets stateFlow.
        scopeOf(this).launch(dispatchers.context) {
            stateFlow.value = repository.loadTags(requireTagParameter().featureName())
        }
    }

    override fun onTagAction(tag: UserTag, action: TagAction) {
        // Unlike loadTags, a missing parameter here just leaves featureName null.
        scopeOf(this).launch(dispatchers.context) {
            when (action) {
                TagAction.Selected -> tagSender.select(
                    tag,
                    TagRequest(
                        source = "Other Member Tags",
                        featureName = currentTagParameter()?.featureName(),
                    ),
                )
                TagAction.Unselected -> tagSender.deselect(
                    tag,
                    TagRemoval(
                        source = "Other Member Tags",
                        featureName = currentTagParameter()?.featureName(),
                    ),
                )
            }
        }
    }

    override fun onTagClicked(tag: UserTag) {
        super<TagsListener>.onTagClicked(tag)
        analytics.trackEvent(
            UserTagEvent(
                tagName = tag.name(),
                source = "Other Member Tags",
                featureName = currentTagParameter()?.featureName(),
            ),
        )
    }

    override fun tagsView(): TagsView = view
}

private const val ANALYTICS_SOURCE = "Profile"
