/*
 * Factories for view item models, each paired with an ItemContainer extension that builds the
 * item, adds it to the container and returns it.
 */
package app

import android.view.View

fun initialLoadingItem(loading: Boolean = false): ItemModel<View> =
    ViewItemModel("initialLoading", loading = loading)

fun ItemContainer.addInitialLoadingItem(loading: Boolean = false): ItemModel<View> {
    val item = initialLoadingItem(loading)
    item.addTo(this)
    return item
}

fun paddedItem(
    id: String,
    dimension: Int,
    paddingTop: Int?,
    paddingBottom: Int?
): ItemModel<View> {
    // Null paddings become 0 and the side values stay 0, so top 4 with bottom null gives
    // Spacing.of(0, 4, 0, 0).
    val padding = Spacing.of(0, paddingTop ?: 0, 0, paddingBottom ?: 0)
    return ViewItemModel(id, -2, -1, dimension, padding)
}

fun ItemContainer.addPaddedItem(
    id: String,
    dimension: Int,
    paddingTop: Int?,
    paddingBottom: Int?
): ItemModel<View> {
    val item = paddedItem(id, dimension, paddingTop, paddingBottom)
    item.addTo(this)
    return item
}
