/*
 * Presents a map's values as a read-only collection: size and contains delegate to the wrapped
 * onMeasure map, and iteration comes from setSelector.
 */
package o

import kotlin.collections.AbstractCollection

/**
 * Read-only view of the values of the wrapped map.
 */
class ContentFrameLayout<K, V>(private val cancelAll: onMeasure<K, V>) : AbstractCollection<V>(), ObservableCollection<V> {
    override val size: Int
        get() = cancelAll.size

    override fun contains(element: V): Boolean = cancelAll.containsValue(element)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<V> = setSelector(cancelAll.`INotificationSideChannel$Stub`()) as Iterator<V>
}
