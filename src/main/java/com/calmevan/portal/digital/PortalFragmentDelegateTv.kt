/*
 * Renders the TV portal screen from a load state through an Epoxy controller: the empty state
 * while loading, the error state on failure, and one category item per category on success. Each
 * item takes a height from dimension resources and a span size, and a click on it passes the
 * clicked value to the navigator. The base delegate gets the controller through epoxyController().
 */
package com.calmevan.portal.digital

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.BrowseCategory
import o.CategoryItem
import o.DigitalObserver
import o.ImageLoader
import o.LoadedValue as LoadState
import o.PortalContent
import o.PortalGrid
import o.PortalHost
import o.PortalItem
import o.PortalItems
import o.PortalView
import o.PortalViewModel
import o.R
import o.ResourceProvider
import common.ViewModelProducer
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
class PortalFragmentDelegateTv @Inject constructor(
    digitalProducer: ViewModelProducer<PortalViewModel>,
    digitalObserver: DigitalObserver,
    private val tableInfo: PortalGrid.Config,
    private val external: ResourceProvider,
    imageLoader: ImageLoader
) : PortalFragmentDelegate(digitalProducer, digitalObserver, tableInfo, external, imageLoader) {

    /**
     * All models are rebuilt from each state given to the controller, so moving from Loading to
     * Success replaces the empty state with the category items.
     */
    private val controller = object : TypedEpoxyController<LoadState<PortalContent, Throwable>>() {
        override fun buildModels(data: LoadState<PortalContent, Throwable>) {
            when (data) {
                is LoadState.Loading -> {
                    buildEmptyState(this)
                }
                is LoadState.Failure -> {
                    buildErrorState(this)
                }
                is LoadState.Success -> {
                    // The first three categories use the big item height and a fixed span size of 4.
                    data.value.categories.forEachIndexed { index, category ->
                        if (index >= 3) {
                            addCategory(
                                this,
                                category,
                                external.getDimensionPixelSize(R.dimen.portal_item_wrapper_height),
                                tableInfo.spanSize()
                            )
                        } else {
                            addCategory(
                                this,
                                category,
                                external.getDimensionPixelSize(R.dimen.portal_big_item_wrapper_height),
                                PortalItems.spanSizeOf { 4 }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        portalView: PortalView,
        cardDimension: PortalHost
    ) {
        super.onViewCreated(portalView, cardDimension)
        // No item animations on TV; the list takes the focus for remote navigation.
        recyclerView().setItemAnimator(null)
        recyclerView().requestFocus()
    }

    override fun epoxyController(): TypedEpoxyController<LoadState<PortalContent, Throwable>> = controller

    /**
     * Always false here, so the base delegate is told the screen is not in touch mode.
     */
    override fun isTouchMode() = false

    private fun addCategory(
        view: EpoxyController,
        category: BrowseCategory,
        itemHeight: Int,
        viewBinder: PortalItem.SpanSize
    ) {
        // The item is wrapped with its span size and added to the controller passed in, which
        // during buildModels is the controller itself.
        PortalItems.withSpanSize(
            CategoryItem(category, itemHeight) {
                navigator().navigate(it)
            },
            viewBinder
        ).addTo(view)
    }

    companion object
}
