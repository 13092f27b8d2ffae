/*
 * Pairs a list of entries with a callback that takes an Int when an item is selected.
 */
package o

import app.Entry
data class ListItemState(
    val items: List<Entry>,
    val onSelected: (Int) -> Unit
) {
    override fun toString(): String =
        "NotificationCompatSideChannelService(accessgetALLcp=" + items + ", ProtoBufTypeBuilder=" + onSelected + ")"
}
