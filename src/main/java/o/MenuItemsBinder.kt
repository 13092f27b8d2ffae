/*
 * Builds a menu callback that adds each listed item to the builder, all at 0, 0, in list order.
 */
package o

internal class MenuItemsBinder(private val items: List<ItemMenu>) : (ItemMenu.ItemBuilder) -> Unit {
    override fun invoke(handler: ItemMenu.ItemBuilder) {
        addAll(handler)
    }

    fun addAll(handler: ItemMenu.ItemBuilder) {
        handler.run {
            items.forEach { item ->
                item.addItem(0, 0) // place at the origin
            }
        }
    }
}
