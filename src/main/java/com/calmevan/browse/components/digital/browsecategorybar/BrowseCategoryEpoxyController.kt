package com.calmevan.browse.components.digital.browsecategorybar

import com.airbnb.epoxy.TypedEpoxyController
import common.BrowseCategoryBarData
import common.BrowseCategoryItemModel
import common.FocusableConfiguration
import javax.inject.Inject as Injected

class BrowseCategoryEpoxyController @Injected constructor() : TypedEpoxyController<BrowseCategoryBarData>() {

    /**
     * Sets the callback for when any category items are clicked
     */
    public var onBrowseCategoryClicked: ((String) -> Unit)? = null

    public var itemFocusableConfiguration: FocusableConfiguration? = null

    override fun buildModels(data: BrowseCategoryBarData) {
        // With a single category, index 0 is also lastIndex, so left and right both get -2. An
        // empty list builds no models.
        data.categories.forEachIndexed { i, category ->
            // the first and last items block focus from moving past the edges of the ribbon
            BrowseCategoryItemModel(
                category,
                itemFocusableConfiguration?.copy(
                    nextFocusUpId = -2,
                    nextFocusLeftId = if (i == 0) -2 else -1,
                    nextFocusRightId = if (i == data.categories.lastIndex) -2 else -1
                ),
                onBrowseCategoryClicked
            ).addTo(this@BrowseCategoryEpoxyController)
        }
    }

    /**
     * Exposes the inherited currentData. It is null until data has been set.
     */
    fun currentData(): BrowseCategoryBarData? {
        return currentData
    }
}
