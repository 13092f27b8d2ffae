/*
 * Builds a collection detail list in a RecyclerView from a view model's loading state, using an
 * Epoxy controller. observeState collects the view model's loadedData flow in a scope tied to the
 * given lifecycle host and passes each value to handleLoadedData, which hands it to the
 * controller. buildModels then emits a loading item, an error item with a retry button, or section
 * headers followed by section items. Subclasses supply each item model through buildItem and
 * decide through shouldShowErrors whether headers appear. onDetach clears the recycler before the
 * base class detaches.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Concrete subclasses must implement buildItem and shouldShowErrors, and call observeState to
 * start feeding data to the controller.
 */
abstract class CollectionDetailFragmentDelegate(
    viewModelProvider: InstanceProvider<CollectionDetailViewModel>,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val holder: SpanSizeHolder
) : FragmentDelegate() {

    /**
     * Read once at construction, so each delegate keeps the same view model instance for its
     * lifetime.
     */
    val viewModel: CollectionDetailViewModel = viewModelProvider.get()

    /**
     * Resolved through a property delegate from the root holder's findView, using the
     * collection_detail_recycler id and RecyclerView type.
     */
    protected val recycler: RecyclerView by getRootHolder().findView(
        CollectionResources.id.collection_detail_recycler,
        RecyclerView::class
    )

    /**
     * Maps the three LoadedValue cases to models; a value that is none of Loading, Error or Loaded
     * produces no models. Epoxy calls buildModels each time setData supplies a new value.
     */
    private val epoxyController = object : TypedEpoxyController<LoadedValue<CollectionDetail, Throwable>>() {
        override fun buildModels(data: LoadedValue<CollectionDetail, Throwable>) {
            val state = modelIndex + 119
            modelCounter = state % 128
            if (data is LoadedValue.Loading) {
                // The loading placeholder takes its span from holder.loadingSpanSize.
                ModelSpans.withSpanSize(LoadingItems.loadingItem(), holder.loadingSpanSize())
                    .addTo(this as ModelTarget)
            } else if (data is LoadedValue.Error) {
                // Button and body texts are resource ids from CollectionResources, passed on to
                // the error item model unchanged.
                val buttonText = CollectionResources.string.collections_list_error_button_text
                val bodyText = CollectionResources.string.collections_list_error_body_text
                // Tapping retry calls viewModel.retry, which lets the view model emit a new state
                // that flows back through handleLoadedData and rebuilds the list.
                val onRetryClick = View.OnClickListener {
                    val clickState = modelIndex + 27
                    modelCounter = clickState % 128
                    viewModel.retry()
                    if (clickState % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                // The error item is created with the fixed id "error", and its span override comes
                // from SpanSizeHolder.dispatch called with the holder, cast to SpanSizeOverride.
                val response: ListItemModel<ListErrorItem> = ListErrorItemModel(
                    "error",
                    bodyText = bodyText,
                    buttonText = buttonText,
                    onButtonClick = onRetryClick
                )
                val spanSizes = holder
                ModelSpans.withSpanSize(
                    response,
                    SpanSizeHolder.dispatch(
                        arrayOf<Any?>(spanSizes),
                        -953579406,
                        953579406,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, spanSizes) as Int
                    ) as ListItemModel.SpanSizeOverride
                ).addTo(this as ModelTarget)
            } else if (data is LoadedValue.Loaded) {
                // onLoaded runs before any section model is added, on every build of a Loaded
                // value, giving subclasses a hook with the full detail.
                onLoaded(data.value())
                // Each section's header, when added, comes before its items, so models are ordered
                // section by section.
                data.value().sections().forEachIndexed { sectionIndex, section ->
                    if (shouldShowErrors()) {
                        val title: CharSequence? = section.title()
                        // A null or empty title counts as no title; for example a title of ""
                        // gives false, so the header then depends on the subtitle alone.
                        val hasTitle = if (title != null) {
                            val titleState = modelCounter + 7
                            modelIndex = titleState % 128
                            if (titleState % 2 != 0) {
                                title.length
                                throw NullPointerException()
                            }
                            title.length != 0
                        } else {
                            false
                        }
                        // A header is added when the section has a title or a subtitle.
                        if (hasTitle || !section.subtitle().isNullOrEmpty()) {
                            // Headers use holder.headerSpanSize and receive the section's index
                            // within the detail.
                            ModelSpans.withSpanSize(SectionHeaderModel(section, sectionIndex), holder.headerSpanSize())
                                .addTo(this as ModelTarget)
                        }
                    }
                    // buildItem gets the total section count and the current section's item count;
                    // for example the second item of a three-item first section in a two-section
                    // list is built with (0, 1, item, 2, 3).
                    section.items().forEachIndexed { itemIndex, item ->
                        ModelSpans.withSpanSize(
                            buildItem(
                                sectionIndex,
                                itemIndex,
                                item,
                                data.value().sections().size,
                                section.items().size
                            ),
                            holder.itemSpanSize()
                        ).addTo(this as ModelTarget)
                    }
                }
            }
            val endState = modelIndex + 123
            modelCounter = endState % 128
            if (endState % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Read through the companion dispatch, which returns this delegate's epoxyController; dispatch
     * does not use the key, salt or identity hash arguments.
     */
    @Suppress("UNCHECKED_CAST")
    protected val controller: TypedEpoxyController<LoadedValue<CollectionDetail, Throwable>>
        get() = dispatch(
            arrayOf<Any?>(this),
            1531235323,
            -1531235323,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as TypedEpoxyController<LoadedValue<CollectionDetail, Throwable>>

    /**
     * launchIn ties collection to the lifecycle scope, so it is cancelled with that scope; flowOn
     * moves only the upstream loadedData work to the background context, while handleLoadedData
     * runs in the scope's own context.
     */
    protected fun observeState(lifecycleOwner: LifecycleHost) {
        viewModel.loadedData()
            .flowOn(coroutineContextProvider.backgroundContext())
            .onEach(::handleLoadedData)
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
        val step = mergerCounter + 25
        detailsCounter = step % 128
    }

    override fun onDetach() {
        val step = mergerCounter + 69
        detailsCounter = step % 128
        RecyclerViewCleaner.clear(recycler)
        super.onDetach()
        val next = detailsCounter + 37
        mergerCounter = next % 128
    }

    /**
     * Open for subclasses; an override that skips this implementation leaves the controller
     * without new data.
     */
    protected open fun handleLoadedData(data: LoadedValue<CollectionDetail, Throwable>) {
        val step = detailsCounter + 55
        mergerCounter = step % 128
        // setData makes Epoxy rebuild the models by calling buildModels with this value.
        epoxyController.setData(data)
        val next = detailsCounter + 105
        mergerCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Does nothing by default apart from counter updates; called from buildModels for each Loaded
     * value.
     */
    open fun onLoaded(detail: CollectionDetail) {
        val step = mergerCounter + 9
        detailsCounter = step % 128
        val next = detailsCounter + 31
        mergerCounter = next % 128
    }

    /**
     * Returns the model for one item; its span is always holder.itemSpanSize, whatever the model
     * is.
     */
    abstract fun buildItem(
        sectionIndex: Int,
        itemIndex: Int,
        item: CollectionItem,
        sectionCount: Int,
        itemCount: Int
    ): CollectionItemModel

    /**
     * Returning false adds no section headers, even for sections with a title or subtitle.
     */
    abstract fun shouldShowErrors(): Boolean

    companion object {
        // Counters driving the branch checks in this class.
        private var mergerCounter = 1
        private var detailsCounter = 0

        // Counters driving the branch checks in the epoxy controller.
        private var modelCounter = 1
        private var modelIndex = 0

        init {
            val step = detailsCounter + 67
            mergerCounter = step % 128
        }

        // Reflective entry point that returns the controller of the delegate passed as first argument.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, salt: Int, hash: Int): Any? = controllerOf(args)

        /**
         * Throws if the array is empty or its first element is not a
         * CollectionDetailFragmentDelegate.
         */
        private fun controllerOf(args: Array<Any?>): Any {
            val container = args[0] as CollectionDetailFragmentDelegate
            val merger = mergerCounter
            val step = merger + 89
            detailsCounter = step % 128
            val controller = container.epoxyController
            val next = merger + 33
            detailsCounter = next % 128
            return controller
        }
    }
}
