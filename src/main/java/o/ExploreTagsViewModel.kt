/*
 * Builds a TagsState from the current parameter's content and exposes its tags and errors as
 * flows, plus results taken straight from flowSource. Since state starts as null and both flows
 * filter nulls, publishState (which refresh calls) must run before tags or errors emit anything.
 * Tag selection changes go to tagsUseCase on the provided dispatcher, and clicks run the
 * TagsAccessor default before being tracked.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsParameter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ExploreTagsViewModel @InjectConstructor constructor(
    private val repository: TagsRepository,
    private val tagFormatter: TagFormatter,
    private val dispatchers: DispatcherProvider,
    private val flowSource: TagsFlowSource,
    private val tagsUseCase: TagsUseCase,
    private val analytics: Analytics,
    private val resolver: TagsResolver
) : BaseViewModel<ExploreTagsParameter>(),
    TagsAccessor,
    ThrottlerConsumer {

    override fun provideRepository(): TagsRepository = repository

    override fun refresh() {
        // Replaces the whole TagsState rather than updating the existing one.
        publishState()
    }

    private val state = MutableStateFlow<TagsState<TagsPage.Item>?>(null)

    val tags = state.filterNotNull().map { it.tags() }

    /**
     * transformLatest stops collecting the previous state's errors once a new state is published,
     * so only the current state's errors come through.
     */
    val errors = state.filterNotNull().transformLatest {
        emitAll(it.errors())
    }

    val results = flowSource.flow()

    fun publishState() {
        // Uses requireParameter, unlike the other methods' currentParameter, so a parameter must
        // already be set when this runs.
        state.value = TagsState(
            TagsQuery(requireParameter().content(), tagFormatter),
            viewModelScope,
            dispatchers,
            flowSource
        )
    }

    // Tracks an analytics event for every tag list emitted while the resolver has a value.
    fun loadTags() {
        viewModelScope.launch(dispatchers.dispatcher()) {
            // collectLatest cancels unfinished tracking for an older list when a newer list
            // arrives.
            tags.collectLatest { list ->
                resolver.currentQuery()?.let {
                    // The title falls back to an empty string when there is no parameter; the
                    // count is the emitted list's size.
                    analytics.trackEvent(
                        TagErrorEvent(
                            it,
                            currentParameter()?.content()?.TagTitle()
                                ?: "",
                            list.size
                        )
                    )
                }
            }
        }
    }

    override fun onTagStateChanged(tag: Tag, source: TagSource) {
        viewModelScope.launch(dispatchers.dispatcher()) {
            // Any other source is ignored, and the filter or selection is null when there is no
            // parameter.
            when (source) {
                TagSource.Unselected ->
                    tagsUseCase.deselect(
                        tag,
                        currentParameter()?.content()?.TagNames()?.let { TagFilter(it) }
                    )
                TagSource.Selected -> tagsUseCase.select(
                    tag,
                    currentParameter()?.content()?.TagNames()?.let { TagSelection(it) }
                )
                else -> {
                }
            }
        }
    }

    override fun onTagClicked(tag: Tag) {
        super<TagsAccessor>.onTagClicked(tag)
        analytics.trackEvent(TagTrackEvent(tag.name, currentParameter()?.content()?.TagNames() ?: ""))
    }
}
