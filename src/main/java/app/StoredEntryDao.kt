/*
 * Declares lookups and deletions for StoredEntry records, found by name, key or value and removed
 * by entity or by numeric id.
 */
package app

interface StoredEntryDao {
    fun getAllByName(name: String): List<StoredEntry>

    fun getByName(name: String): StoredEntry?

    fun getAllByKey(key: String): List<StoredEntry>

    fun removeAll(vararg entries: StoredEntry)

    fun getListByValue(value: String): List<StoredEntry>

    fun deleteIds(ids: List<Long>)

    fun getAllForKey(key: String): List<StoredEntry>

    fun removeById(id: Long)

    fun delete(entry: StoredEntry)
}
