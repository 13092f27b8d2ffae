/*
 * Bundles an ItemTouchUIUtilImpl, a name and a PurchaseInfo into one value object.
 */
package o

data class ProductItem(
    val impl: ItemTouchUIUtilImpl,
    val name: String,
    val purchase: PurchaseInfo
)
