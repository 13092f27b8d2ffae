/*
 * Single-item counterpart of MenuItemsBinder that adds its one item to the given builder at 0, 0.
 */
package o

internal class SingleItemBinder(private val item: ItemMenu) : (ItemMenu.ItemBuilder) -> Unit {
    override fun invoke(frame: ItemMenu.ItemBuilder) {
        handlerOffset(frame)
    }

    fun handlerOffset(frame: ItemMenu.ItemBuilder) {
        frame.run {
            item.addItem(0, 0) // place at the origin
        }
    }
}
