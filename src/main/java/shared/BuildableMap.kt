/*
 * Defines a read-only map that can hand out a mutable map view, which converts back into a
 * buildable map.
 */
package shared

interface BuildableMap<K, V> : ReadOnlyMap<K, V> {
    interface MutableMapView<K, V> : MutableMap<K, V> {
        fun toMapType(): BuildableMap<K, V>
    }

    fun asMutableMap(): MutableMapView<K, V>

}
