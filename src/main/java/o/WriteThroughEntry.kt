/*
 * Map entry that keeps its own copy of the value, and whose setValue updates that copy and then
 * writes the new value to the owning map under its key.
 */
package o

internal class WriteThroughEntry<K, V>(
    private val map: WriteThroughMap<K, V>,
    key: K,
    initialValue: V
) : BaseEntry<K, V>(key, initialValue), MutableMap.MutableEntry<K, V> {

    private var currentValue = initialValue

    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        // The old value is captured before the overwrite so that it can be returned.
        val old = value
        setLocalValue(newValue)
        map.setEntryValue(key, newValue)
        return old
    }

    /**
     * Changes only this entry's copy and does not inform the map.
     */
    fun setLocalValue(newValue: V) {
        currentValue = newValue
    }
}
