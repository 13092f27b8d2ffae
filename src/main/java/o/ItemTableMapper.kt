/*
 * Builds an ItemTable from the entries an EntryFactory stored. lookup scans the factory's slot
 * storage, turns each occupied slot's Entry into a value for the request's source and keys it by
 * that slot's int key. mapTable and mapItems both call lookup and differ only in the type they
 * cast the result to.
 */
package o

class ItemTableMapper<T>(
    private val factory: EntryFactory<T>,
) : TableMapper<T> {
    override fun mapTable(frames: MappingRequest<T, *>): MappedTable = lookup(frames) as MappedTable

    override fun mapItems(frames: MappingRequest<T, *>): MappedItems = lookup(frames) as MappedItems

    fun <V : ItemValue> lookup(frames: MappingRequest<T, V>): ItemTable<V> {
        // LinkedHashMap keeps items in slot scan order; a repeated key keeps only its last value.
        val map = LinkedHashMap<Int, V?>()
        val entries = factory.entries() as IntEntryMap
        val indices = entries.keys
        val values = entries.values
        val controls = entries.metadata
        val last = controls.size - 2
        // Scans the table's control bytes in groups of eight; a byte below 0x80 marks an occupied slot.
        for (i1 in 0..last) {
            var s = controls[i1]
            val l = -9187201950435737472L
            if (((s.inv() shl 7) and s and l) != l) {
                // Gives 8 slots for every group before the final one and 7 for the final one, e.g.
                // size 4 gives last 2, so groups 0 and 1 scan 8 and group 2 scans 7.
                val last2 = 8 - ((i1 - last).inv() ushr 31)
                for (i2 in 0 until last2) {
                    if ((0xFFL and s) < 128L) run {
                        // Slot index is group times eight plus byte position, e.g. group 2, byte 3
                        // gives 19.
                        val index = (i1 shl 3) + i2
                        val puk = indices[index]
                        val item = (values[index] as Entry<T>).valueFor(frames.source())
                        map.put(puk, item)
                    }
                    // Brings the next slot's control byte into the low eight bits.
                    s = s shr 8
                }
                // Only the final group has fewer than 8 slots, so the scan ends here once that
                // group is reached.
                if (last2 != 8) return ItemTable(map, factory.startIndex(), factory.endIndex())
            }
        }
        return ItemTable(map, factory.startIndex(), factory.endIndex())
    }

    class EntryFactory<T> : EntryRegistry<T, Entry<T>>() {
        fun create(item: T, key: Int): Entry<T>? =
            Entry(item).also {
                entries().put(key, it)
            }
    }

    class Entry<T>(item: T, visibility: ItemVisibility = Visibilities.defaultVisibility()) : VisibleItem<T>(item, visibility) {
        override fun equals(other: Any?): Boolean {
            return other is Entry<*> &&
                other.item() == item() &&
                other.visibility() == visibility()
        }

        /**
         * Uses 0 for a null item, e.g. item hash 2 and visibility hash 5 give 67.
         */
        override fun hashCode(): Int {
            val item = item()
            return 31 * (item?.hashCode() ?: 0) + visibility().hashCode()
        }
    }
}
