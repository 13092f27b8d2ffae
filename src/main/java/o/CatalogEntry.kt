/*
 * Holds one catalog entry as immutable values, with nested value types forming its optional item
 * and its list of groups; data classes supply equality and copy.
 */
package o

import org.joda.time.DateTime

data class CatalogEntry(
    val name: String,
    val enabled: Boolean,
    val visible: Boolean,
    val label: String?,
    val createdAt: DateTime,
    val code: String,
    val count: Int,
    val rank: Int,
    val item: Item?,
    val title: String,
    val children: List<Group>
) : EntryTypes.Repr {
    data class Token(val text: String)

    data class Wrapper(val token: Token)

    data class Item(val label: String, val wrapper: Wrapper)

    /**
     * Level and extra are nullable, so a detail may carry neither number.
     */
    data class Detail(val key: String, val value: String, val level: Int?, val flag: Boolean, val extra: Int?)

    data class LabelPair(val first: String, val second: String)

    data class Group(
        val head: String,
        val body: String,
        val foot: String,
        val pairs: List<LabelPair>,
        val details: List<Detail>,
    )
}
