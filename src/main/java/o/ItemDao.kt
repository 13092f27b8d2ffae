/*
 * Declares data access for Item records: lookup by id, key, name or query string, plus update,
 * delete, delete by ids and clearing by time.
 */
package o

import app.Item

interface ItemDao {
    fun get(itemId: String): Item

    fun loadAll(itemId: String): List<Item>

    fun getAll(key: String): List<Item>

    fun findByName(name: String): List<Item>

    fun query(query: String): List<Item>

    fun update(item: Item)

    fun delete(vararg items: Item)

    fun deleteAll(ids: List<Long>)

    fun clearBefore(time: Long)
}
