/*
 * Sets up the collections grid by wiring a CollectionListController into the recycler, streaming
 * presenter state into it and building the error and item models the controller asks for.
 * Subclasses supply the item models and the loading content. onViewCreated must run before
 * refreshLayout, since updateLayout reads the GridLayoutManager that onViewCreated installs.
 * Between view creation and destruction the delegate also observes the lifecycle to refresh or
 * pause the presenter.
 */
package com.calmevan.collections.digital

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseViewDelegate
import o.CollectionItem
import o.CollectionsDispatchers
import o.CollectionsPresenter
import o.ErrorCardModel
import o.ItemModel
import o.ModelAdder
import o.ModelFactory
import o.R
import o.RecyclerHelper
import o.ResourceProvider
import o.SpacingItemDecoration
import o.ThrottlingProducer
import o.ViewContainer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import com.airbnb.epoxy.EpoxyController

/**
 * Delegates to contain the setup logic for the Program Collections list.
 * */
abstract class CollectionListFragmentDelegate(
    presenterProvider: ThrottlingProducer<CollectionsPresenter>,
    private val dispatchers: CollectionsDispatchers,
    private val resources: ResourceProvider,
    private val modelFactory: ModelFactory
) : BaseViewDelegate(), DefaultLifecycleObserver {

    protected val recycler: RecyclerView by viewBinder().bind(R.id.collections_list_recycler, RecyclerView::class)
    /**
     * Obtained once at construction, so every state stream, retry, refresh and pause goes to the
     * same presenter.
     */
    val presenter: CollectionsPresenter = presenterProvider.get()
    private val controller = CollectionListController(this)
    /**
     * Read from resources on every access, so a later refreshLayout picks up a changed value.
     */
    protected val spanCount: Int
        get() = resources.getInteger(R.integer.program_collection_list_span_size)

    override fun onViewCreated(view: ViewContainer, lifecycleOwner: LifecycleOwner) {
        super.onViewCreated(view, lifecycleOwner)

        recycler.apply {
            layoutManager = GridLayoutManager(context, spanCount).apply {
                // Lets the models built by the controller set their own span widths within the
                // grid.
                spanSizeLookup = controller.spanSizeLookup
            }
            adapter = controller.adapter
        }

        // Runs after the GridLayoutManager above exists, because updateLayout casts it and asserts
        // it is non-null.
        updateLayout()

        // The first flowOn moves collection of presenter state to the background dispatcher. The
        // second makes onEach, and so controller.setData and buildModels, run on the main
        // dispatcher.
        presenter.state()
            .flowOn(dispatchers.background())
            .onEach(controller::setData)
            .flowOn(dispatchers.main())
            .launchIn(lifecycleOwner.lifecycleScope)

        // Registered so that onResume and onPause below reach the presenter. It is removed again
        // in onDestroyView.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroyView(lifecycleOwner: LifecycleOwner) {
        super.onDestroyView(lifecycleOwner)
        RecyclerHelper.release(recycler)
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    fun refreshLayout() {
        updateLayout()
    }

    private fun updateLayout() {
        (recycler.layoutManager!! as GridLayoutManager).spanCount = spanCount
        recycler.setPaddingRelative(
            resources.getDimensionPixelSize(R.dimen.collections_list_recycler_padding_start),
            resources.getDimensionPixelSize(R.dimen.collections_list_recycler_padding_top),
            resources.getDimensionPixelSize(R.dimen.collections_list_recycler_padding_end),
            resources.getDimensionPixelSize(R.dimen.collections_list_recycler_padding_bottom)
        )

        // Cleared first because updateLayout runs again on each refreshLayout and adds a new
        // decoration each time.
        RecyclerHelper.clearItemDecorations(recycler)
        recycler.addItemDecoration(
            SpacingItemDecoration(
                paddingBottom = resources.getDimensionPixelSize(R.dimen.collections_list_item_bottom_spacing),
                paddingStart = resources.getDimensionPixelSize(R.dimen.collections_list_item_spacing),
                paddingEnd = resources.getDimensionPixelSize(R.dimen.collections_list_item_spacing)
            )
        )
    }

    internal fun bindErrorCard(collector: EpoxyController) {
        // The fixed id gives the error card the same identity across rebuilds. Its button calls
        // presenter.retry.
        ModelAdder.of(
            ErrorCardModel(
                id = "errorCard",
                bodyText = R.string.collections_list_error_body_text,
                buttonText = R.string.collections_list_error_button_text,
                onButtonClick = { presenter.retry() }
            ),
            modelFactory.errorBuilder()
        ).addTo(collector)
    }

    fun addItem(collector: EpoxyController, item: CollectionItem) {
        ModelAdder.of(createItemModel(item), modelFactory.itemBuilder()).addTo(collector)
    }

    open fun onCollectionsAdded() {
        // child view may do additional work in this method
    }

    abstract fun createItemModel(item: CollectionItem): ItemModel
    abstract fun addModels(collector: EpoxyController)

    override fun onResume(owner: LifecycleOwner) = presenter.refresh()
    override fun onPause(owner: LifecycleOwner) = presenter.pause()
}
