/*
 * Holds five integers; toString prints them under labels that differ from the property names.
 */
package o

data class IndexInfo(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    val fifth: Int
) {
    override fun toString() =
        "assignIndex(values=$first, cancelAll=$second, cancel=$third, INotificationSideChannel=$fourth, valueOf=$fifth)"
}
