/*
 * Presents a ValueMap's values as a collection backed by that map: size, contains, clear and
 * iteration delegate to it, and add always throws.
 */
package o

internal class ValuesView<K, V>(private val map: ValueMap<K, V>) : AbstractMutableCollection<V?>() {
    override val size: Int
        get() = map.size

    override fun contains(element: V?): Boolean = map.containsValue(element)

    override fun add(element: V?): Boolean = throw UnsupportedOperationException()

    override fun clear(): Unit = map.clear()

    override fun iterator(): MutableIterator<V?> = ValueIterator(map)
}
