package com.calmevan.featured.digital

import shared.ItemModel

/**
 * A single shared no-op; items handed here trigger no behavior.
 */
internal object TypesAction : (ItemModel<*>) -> Unit {
    override fun invoke(p1: ItemModel<*>) {
        // Nothing to do for these items.
    }
}
