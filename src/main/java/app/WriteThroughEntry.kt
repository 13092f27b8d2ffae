package app

// Map entry whose value changes are written back into the backing map.
internal class WriteThroughEntry<K, V>(
    private val backingMap: MutableMap<K, ValueNode<V>>,
    key: K,
    private var deserializer: ValueNode<V>
) : KeyValueEntry<K, V>(key, deserializer.value()), MutableMap.MutableEntry<K, V> {

    /**
     * Reads the current node, not the value given to the superclass at construction.
     */
    override val value: V
        get() = deserializer.value()

    override fun setValue(newValue: V): V {
        val previous = deserializer.value()
        deserializer = deserializer.withValue(newValue)
        // Storing the new node under the same key makes the change visible through the map.
        backingMap[key] = deserializer
        return previous
    }
}
