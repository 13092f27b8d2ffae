/*
 * Turns an ItemsResponse into its SessionItem list via items().
 */
package o

object ItemsMapper : Function1<ItemsResponse, List<SessionItem>> {
    override fun invoke(it: ItemsResponse): List<SessionItem> {
        return it.items()
    }
}
