/*
 * Mutable entry-set view over an EntryMapBuilder. Size, clearing, iteration and removal go
 * straight to the backing map, so changes made through either one show in both.
 */
package o

class MapEntrySet<K, V>(private val backingMap: EntryMapBuilder<K, V>) : AbstractEntrySet<K, V>() {
	override val size: Int get() = backingMap.size
	// Adding entries through this view is not supported
	override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
	override fun clear() = backingMap.clear()
	override fun containsEntry(element: Map.Entry<K, V>): Boolean = MapEntryUtils.containsEntry(backingMap, element)
	override operator fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = MapEntriesIterator(backingMap)
	/**
	 * The map is given both key and value, so removal is tied to that exact pairing.
	 */
	override fun removeEntry(element: Map.Entry<K, V>): Boolean = backingMap.remove(element.key, element.value)
}
