/*
 * Drives a tag details screen: loadContent installs a content source built from the repository,
 * then replaces the initial Loading state with the loader's result on a background dispatcher. The
 * current tag name comes from the screen parameter and keys loading, box lookups, status tracking
 * and open events. Box selection changes go to the selection updater off the main thread. Clicks,
 * status changes and dismissals are reported to the event tracker or dispatcher, and boxState
 * re-reads the tag's box whenever the box list emits.
 */
package app

import com.calmevan.tags.platform.digital.common.details.TagDetailsParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import o.Outcome

/**
 * View model for the tag details page.
 */
class TagDetailsViewModel @InjectedConstructor constructor(
    private val repository: TagRepository,
    private val dispatcher: TagEventDispatcher,
    private val schedulers: TagDetailsLoader,
    dispatchers: DispatcherProvider,
    private val purchaseDetailsMap: TagBoxRepository,
    private val tracker: TagStatusTracker,
    private val eventSink: EventTracker,
    private val generator: BoxSelectionUpdater,
    private val tagStatusHelper: TagStatusHelper,
    session: TagsSession,
    configuration: TagsConfiguration,
    resources: TagsResources,
    errorHandler: TagsErrorHandler,
    preferences: TagsPreferences,
    navigator: TagsNavigator,
    filters: TagsFilters,
    analytics: TagsAnalytics,
    paging: TagsPaging,
) : BaseTagsViewModel<TagDetailsParameter>(
    dispatchers,
    configuration,
    resources,
    errorHandler,
    session,
    preferences,
    navigator,
    filters,
    analytics,
    paging,
),
    TagDetailsActions, BoxActions {

    /**
     * A fixed label used as the screen name and as the origin of selection events, separate from
     * the tag name returned by currentTagName().
     */
    private val tagName: String = "Tag Detail"

    /**
     * Holds Loading until the background job in loadContent assigns the loader's outcome; that job
     * is the only writer here.
     */
    private val stateFlow: MutableStateFlow<Outcome<TagDetails, Throwable>> =
        MutableStateFlow(Outcome.Loading)

    /**
     * Exposes the tag details state as a read-only flow.
     */
    fun stateFlowPublic(): StateFlow<Outcome<TagDetails, Throwable>> = stateFlow.asStateFlow()

    public override fun loadContent() {
        setContentSource(
            TagDetailsSourceFactory(
                ViewModelScopes.scopeOf(this),
                dispatcherProvider(),
                repository,
                currentTagName(),
            ).create()
        )
        // Runs in the view model's scope. Each call to loadContent starts another load, and
        // whichever load finishes last sets the state.
        ViewModelScopes.scopeOf(this).launch(dispatcherProvider().background()) {
            stateFlow.value = schedulers.load(currentTagName())
        }
    }

    public override fun eventDispatcher(): TagEventDispatcher {
        return dispatcher
    }

    public fun onStatusAction() {
        tagStatusHelper.handleStatusAction()
        eventDispatcher().dispatchStatusAction()
    }

    public fun onDismiss() {
        eventDispatcher().dispatchDismiss()
    }

    public fun onOpenSelected() {
        // Nothing is dispatched while no value is selected.
        val value = selection().selectedValue()
        if (value != null) {
            eventDispatcher().dispatchOpen(currentTagName(), value, screenName())
        }
    }

    public fun currentTagName(): String {
        return parameter().tagName()
    }

    /**
     * Status tracking runs only when tagStatus is true, but the event is handled for both values
     * through the box lookup's outcome, recording whether that box is selected.
     */
    fun onTagStatusChanged(event: String, tagStatus: Boolean) {
        val variantId = currentTagName()
        if (tagStatus) {
            tracker.trackStatus(variantId)
        }
        OutcomeHandlers.consume(purchaseDetailsMap.boxFor(variantId)) { box, _ ->
            eventSink.trackEvent(TagStatusEvent(variantId, event, box.isSelected))
        }
    }

    public override fun onBoxSelectionChanged(
        box: TagBox,
        selectionMethod: BoxSelection
    ) {
        ViewModelScopes.scopeOf(this).launch(dispatcherProvider().background()) {
            // Any selection method other than Selected or Unselected is ignored.
            when (selectionMethod) {
                BoxSelection.Selected -> {
                    generator.select(box, SelectionOrigin(tagName))
                }

                BoxSelection.Unselected -> {
                    generator.unselect(box, UnselectionOrigin(tagName))
                }

                else -> Unit
            }
        }
    }

    override fun onBoxClicked(selectedBox: TagBox) {
        // Runs the default BoxActions handling first, then records the click with the box label
        // and the screen label.
        super<BoxActions>.onBoxClicked(selectedBox)

        eventSink.trackEvent(BoxClickEvent(selectedBox.label(), tagName))
    }

    /**
     * Re-reads the current tag's box each time the box list changes.
     */
    public fun boxState(): Flow<Outcome<TagBox, Throwable>> =
        purchaseDetailsMap.boxes().map { purchaseDetailsMap.boxFor(currentTagName()) }

    protected override fun screenName(): String = tagName
}
