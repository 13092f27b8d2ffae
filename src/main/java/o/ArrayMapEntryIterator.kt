package o

class ArrayMapEntryIterator<K, V>(
    private val map: ArrayMap<K, V>
) : AbstractEntryIterator() {

    override fun next(): Map.Entry<K, V> {
        return entry()
    }

    // Keys and values sit side by side in the backing array, so each entry takes two slots
    fun entry(): MutableMap.MutableEntry<K, V> {
        CursorCheck.check(modCount())
        // The cursor moves first, so the key is read from cursor - 2 and the value from cursor -
        // 1; from cursor 4, slots 4 and 5 are read and the cursor ends at 6.
        setCursor(cursor() + 2)
        return MapEntry(
            map,
            backingArray()[cursor() - 2] as K,
            backingArray()[cursor() - 1] as V
        )
    }

}
