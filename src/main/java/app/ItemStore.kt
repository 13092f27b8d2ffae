/*
 * Suspending contract for saving items and loading them by id.
 */
package app

public interface ItemStore {
    public suspend fun store(items: List<Item>)
    public suspend fun fetch(id: Long): Item?
    public suspend fun fetchAll(id: Long): List<Item>
}
