/*
 * Supplies each receipt item's sku as its text when items are joined.
 */
package o

internal object ItemNameMapper : (ReceiptItem) -> CharSequence {
    override fun invoke(item: ReceiptItem): CharSequence {
        return item.sku
    }
}
