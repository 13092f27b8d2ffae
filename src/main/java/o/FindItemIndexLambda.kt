/*
 * Finds the first week item with CURRENT status among the source's items.
 */
package o

class FindItemIndexLambda(private val store: BrileTorStore) {
    suspend fun findItemIndex(source: WeekSource, key: String): Int {
        val weekItems = source.items()
        val matching = if (store.currentParameter().key() != key) null else weekItems
        val items = matching
        // A key mismatch returns 0, while a list without any CURRENT item returns -1.
        if (items == null) {
            return 0
        }
        return items.indexOfFirst { it.status() == ItemStatus.CURRENT }
    }
}
