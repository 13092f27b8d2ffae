/*
 * Immutable item record in which every field has a default, so EMPTY holds an empty id and label,
 * the epoch timestamp, zero millis and flags, and no note or snapshot.
 */
package app

import o.Label
import o.TabSnapshot
import java.time.Instant

data class ItemState(
    val id: String = "",
    val label: Label = Label(""),
    val timestamp: Instant = Instant.EPOCH,
    val note: String? = null,
    val millis: Long = 0,
    val tabSnapshot: TabSnapshot? = null,
    val flags: Int = 0,
) {
    companion object {
        /**
         * Экземпляр со значениями по умолчанию
         */
        @JvmField
        val EMPTY = ItemState()
    }
}
