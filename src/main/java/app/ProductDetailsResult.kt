package app

import o.ItemTouchUIUtil
import o.ItemTouchUIUtilImpl

/**
 * A null productDetailsList is kept distinct from an empty one.
 */
data class ProductDetailsResult(
    val billingResult: ItemTouchUIUtil,
    val productDetailsList: List<ItemTouchUIUtilImpl>?
)
