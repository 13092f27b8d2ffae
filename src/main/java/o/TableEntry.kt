/*
 * Entry whose setValue returns the old value, stores the new one, and writes it into table; setRaw
 * skips the table.
 */
package o

internal class TableEntry<K, V>(private val table: TableMap<K, V>, key: K, value: V) : BaseEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {
    private var current = value

    fun setRaw(newValue: V) {
        current = newValue
    }

    override fun setValue(newValue: V): V {
        return value.also { setRaw(newValue) }.also { table[key] = newValue }
    }

    override val value: V get() = current
}
