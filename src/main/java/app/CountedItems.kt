/*
 * Data holder pairing an integer count with a list of items.
 */
package app

data class CountedItems(
    val count: Int,
    val items: List<@JvmSuppressWildcards Item>
) {
    override fun toString(): String =
        "FailingDeserializer(cancelAll=$count, INotificationSideChannel=$items)"
}
