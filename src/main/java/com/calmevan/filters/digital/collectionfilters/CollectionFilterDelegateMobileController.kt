/*
 * Builds the filter list's Epoxy models from CollectionFilterData in one of two layouts, chosen by
 * CollectionFilterHelpers.isSectioned. Sectioned data gets a header for each category followed by
 * that category's filters, all added to the delegate's modelGroup. Flat data has its filters added
 * straight to this controller, followed by one spacer. The delegate supplies each filter's model
 * and the spacer height.
 */
package com.calmevan.filters.digital.collectionfilters

import com.airbnb.epoxy.TypedEpoxyController
import common.CollectionFilterData
import common.CollectionFilterDelegateMobile
import common.CollectionFilterHelpers
import common.CollectionHeaderModel
import common.CollectionSpacer
import common.CollectionSpanSizeCallback

class CollectionFilterDelegateMobileController(
    private val delegate: CollectionFilterDelegateMobile,
) :
    TypedEpoxyController<CollectionFilterData>() {

    override fun buildModels(data: CollectionFilterData) {
        val isSectioned = CollectionFilterHelpers.isSectioned(data)
        val filters = data.filters

        // Each header's span size is set from spanCount so the category title fills a whole row;
        // with a span count of 3 the header takes all 3 columns.
        if (isSectioned) {
            val modelCollector = delegate.modelGroup
            // Categories are shown in sorted order; filters without a category go under ""
            val filtersByCategory = filters.groupByTo(sortedMapOf()) { it.category ?: "" }
            val spanCount = CollectionFilterDelegateMobile.spanCount(data)
            filtersByCategory
                .forEach { (category, modalFilters) ->
                    CollectionHeaderModel(category)
                        .spanSizeOverride(CollectionSpanSizeCallback(spanCount))
                        .addTo(modelCollector)
                    modalFilters.forEach {
                        delegate.addFilterModel(modelCollector, it)
                    }
                }
        } else {
            filters.forEach {
                delegate.addFilterModel(this@CollectionFilterDelegateMobileController, it)
            }
            // The trailing spacer is skipped for an empty list, so empty flat data yields no
            // models at all; the fixed id "space" is enough because at most one spacer is added.
            if (filters.isNotEmpty()) {
                CollectionSpacer(
                    height = delegate.spacerHeight,
                    spanSize = CollectionFilterDelegateMobile.spanCount(data),
                    id = "space",
                )
                    .addTo(this@CollectionFilterDelegateMobileController)
            }
        }
    }
}
