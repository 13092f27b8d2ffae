/*
 * Data-class key made of a label, a value, an optional extra and an optional count, compared by
 * all four.
 */
package o

data class RowCountKey(
        val label: String,
        val value: String,
        val extra: String?,
        val count: Int?
)
