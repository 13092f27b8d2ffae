/*
 * Builds the TV portal screen from a ViewState: a loading spinner, delegate-rendered errors, or
 * category models. Loaded categories are keyed by slug and filtered against the delegate's
 * slugFilter and strictSlugMatch flag. The first three that remain are laid out as big items and
 * the rest as regular items.
 */
package com.calmevan.portal.digital

import com.airbnb.epoxy.TypedEpoxyController
import common.CategoryLists
import common.CategoryViewModel
import common.DelegateCallback
import common.EpoxySpans
import common.LoadingSpinnerModels
import common.PortalData
import common.PortalDimens
import common.PortalFragmentDelegateTv
import common.ViewState

/**
 * [TypedEpoxyController] for building the Portal TV screen
 */
class PortalFragmentDelegateTvController(
    private val delegate: PortalFragmentDelegateTv
) : TypedEpoxyController<ViewState<PortalData, out Throwable>>() {
    public override fun buildModels(data: ViewState<PortalData, out Throwable>) {
        when (data) {
            is ViewState.ClassDetailsStateLoaded -> {
                val loadingModel = LoadingSpinnerModels.create()
                EpoxySpans.setSpan(loadingModel, delegate.spans.loading.value)
                loadingModel.addTo(this)
            }
            is ViewState.Error -> delegate.renderError(this)
            is ViewState.Loaded -> {
                // Indexing happens after filtering, so the big slots go to the first three
                // surviving categories. For example, if the filtered list is [a, b, c, d], only d
                // gets the regular size.
                CategoryLists.keyedBy(data.value.categories) { it.slug }
                    .filter { CategoryLists.slugMatches(it.slug, delegate.slugFilter, delegate.strictSlugMatch) }
                    .forEachIndexed { index, browseCategory ->
                        // The first three categories are shown as big items.
                        if (index < 3) {
                            // Big items use a fixed span of 4 and the big wrapper height, read
                            // from resources in pixels on every iteration.
                            val bigItemHeight = delegate.systemResources.resources
                                .getDimensionPixelSize(PortalDimens.portal_big_item_wrapper_height)
                            val span = EpoxySpans.spanOf { 4 }
                            val categoryModel =
                                CategoryViewModel(browseCategory, bigItemHeight, DelegateCallback(delegate, 28))
                            categoryModel.j_2 = span
                            add(categoryModel)
                        } else {
                            // Regular items use portal_item_wrapper_height and the delegate's
                            // categorySpans.item span. Both branches pass the same callback value
                            // 28.
                            val itemHeight = delegate.systemResources.resources
                                .getDimensionPixelSize(PortalDimens.portal_item_wrapper_height)
                            val span = delegate.categorySpans.item.value
                            val categoryModel =
                                CategoryViewModel(browseCategory, itemHeight, DelegateCallback(delegate, 28))
                            categoryModel.j_2 = span
                            add(categoryModel)
                        }
                    }
            }
        }
    }
}
