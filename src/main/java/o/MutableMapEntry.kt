package o

/**
 * A map entry whose [setValue] also writes the new value through to [owner].
 */
internal class MutableMapEntry<K, V>(
    private val owner: EntryOwner<K, V>,
    key: K,
    private var currentValue: V
) : KeyValueEntry<K, V>(key, currentValue), MutableMap.MutableEntry<K, V> {

    /**
     * Reads currentValue, so later updates show.
     */
    override val value: V
        get() = currentValue

    /**
     * Updates this entry first, writes through to owner, then returns the prior value.
     */
    override fun setValue(newValue: V): V {
        val oldValue = value
        updateValue(newValue)
        owner.putValue(key, newValue)
        return oldValue
    }

    fun updateValue(newValue: V) {
        currentValue = newValue
    }
}
