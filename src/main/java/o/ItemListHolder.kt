/*
 * Wraps a list of ListItem values; toString prints them under a fixed label.
 */
package o

data class ItemListHolder(val items: List<ListItem>) {
    override fun toString(): String = "_deserializeWithExternalTypeId(cancel=$items)"
}
