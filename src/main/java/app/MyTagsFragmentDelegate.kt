package app

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.checkOffset
import javax.inject.Inject
import o.BaseViewDelegate
import com.airbnb.epoxy.EpoxyController

/**
 * Renders the state of [TagsStore] as a list of tags and forwards the user's clicks to the store.
 * @param delegate Supplies the dimensions used for the list spacing.
 * @param stateStore Provides the store whose state is rendered.
 */
class MyTagsFragmentDelegate @Inject constructor(private val delegate: TagsDelegate, stateStore: checkOffset<TagsStore>) : BaseViewDelegate() {
    /**
     * Holds the tags state and receives the user's actions.
     */
    private val store = stateStore.get()

    /**
     * The reference to recyclerView is released in [onDetach]
     */
    @Suppress("LeakingThis")
    private val recyclerView: RecyclerView by viewBinder().bindView(R.id.my_tags_recycler, RecyclerView::class)

    /**
     * My tags controller that constructs the user interface.
     */
    @Suppress("LeakingThis")
    private val controller = object : TypedEpoxyController<TagsState<List<Pair<String, TagsState<Tag, Throwable>>>, Throwable>>() {

        /**
         * Builds the models for the current state: an error card, a loading model, an empty state,
         * or a header followed by one row per tag. The per-row action is only offered when there is more than one tag.
         */
        override fun buildModels(data: TagsState<List<Pair<String, TagsState<Tag, Throwable>>>, Throwable>) {
            // Any state other than Error, Loading or Loaded adds no models, so the list is left
            // empty.
            when (data) {
                is TagsState.Error -> { showErrorCard() }
                TagsState.Loading -> { addLoading() }
                is TagsState.Loaded -> {
                    val tags = data.tags
                    // An empty Loaded list shows the empty state instead of a header with a count
                    // of zero.
                    if (tags.isEmpty()) {
                        NoTags(
                            { store.onBrowseTagsClicked() },
                            { store.onEmptyStateSecondaryClicked() }
                        ).show(this)
                    } else {
                        TagsHeader(tags.size, { store.onBrowseTagsClicked() }).show(this)
                        tags.forEach {
                            val (title, img) = it
                            // With a single tag the row gets no action callback, so removing or
                            // changing the last remaining tag is not offered from this list.
                            val onTagAction = when(tags.size) {
                                1 -> null
                                else -> { tag: Tag, action: TagAction -> store.onTagAction(tag, action) }
                            }
                            TagRow(title, img, TagSource.MyTags, { store.onTagClicked(it) }, onTagAction).show(this)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: BoundView, lifecycle: ViewLifecycle) {
        super.onViewCreated(view, lifecycle)
        with(recyclerView) {
            // The adapter is attached before collection starts, so the first emitted state renders
            // into a bound list.
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(context)
            val bigPadding = delegate.getDimensionPixelSize(CommonR.dimen.small_12dp)
            addItemDecoration(SpacingItemDecoration(spaceSize = bigPadding))
        }
        // Collection runs in the view scope, so it stops with the view and never calls setData on
        // a destroyed list.
        store
            .state
            .onEach(controller::setData)
            .launchIn(lifecycle.viewScope())
    }

    override fun onDetach() {
        super.onDetach()
        // Releasing after super keeps the binding usable for the detach steps in the base class.
        recyclerView.release()
    }

    /**
     * Adds an error card whose button retries loading.
     */
    fun EpoxyController.showErrorCard() {
        ErrorCard("errorCard", message = R.string.error_general, buttonText = R.string.error_button_try_again, onButtonClicked = { store.retry() }).show(this)
    }
}
