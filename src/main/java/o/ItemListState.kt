/*
 * Mutable state holder whose defaults are scale 0, enabled true and no ItemList.
 */
package o

data class ItemListState(
    var scale: Float = 0f,
    var enabled: Boolean = true,
    var items: ItemList? = null
)
