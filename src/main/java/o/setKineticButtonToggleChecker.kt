package o

/**
 * Obtains a view of the values in the map. Immutable.
 */
class setKineticButtonToggleChecker<K, V>(private val ProtoBufTypeBuilder: _getSetterInfo<K, V>) : AbstractCollection<V>(), OverridingUtil1<V> {
    /**
     * Counts every entry, so repeated values are counted once per key.
     */
    override val size: Int
        get() = ProtoBufTypeBuilder.size

    /**
     * Delegates to the map rather than iterating the values.
     */
    override fun contains(v: V): Boolean {
        return ProtoBufTypeBuilder.containsValue(v)
    }

    override fun iterator(): Iterator<V> {
        return getSecondsTimeCopy<K, V>(ProtoBufTypeBuilder)
    }
}
