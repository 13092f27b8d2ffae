/*
 * Keeps an index, start offset and size for each slot, keyed by slot.key(), and shifts these
 * records as slots move or resize. The init block lays the slots end to end. A grouping by
 * GroupingHelper.groupKey is built lazily on first use and serves get lookups. Slots passed to add
 * are only collected in added and get no position record.
 */
package o

internal class SlotTracker(
    val slots: List<Slot>,
    val startIndex: Int
) {
    val added: MutableList<Slot> = ArrayList()

    private val positions = HashMap<Int, Position>()

    val groups by lazy<HashMap<Any, LinkedHashSet<Slot>>> {
        GroupingHelper.newGroupMap<Slot>().also { groups ->
            slots.indices.forEach {
                val slot = slots[it]
                GroupingHelper.addToGroup(groups, GroupingHelper.groupKey(slot), slot)
            }
        }
    }

    var cursor = 0

    init {
        if (startIndex < 0) {
            throw IllegalArgumentException("Invalid start index")
        }
        var start = 0
        slots.indices.forEach {
            val slot = slots[it]
            // Each start is the sum of the sizes before it, so sizes 2, 3 and 1 give starts 0, 2
            // and 5. A repeated key overwrites the earlier record.
            positions[slot.key()] = Position(it, start, slot.size())
            start += slot.size()
        }
    }

    fun get(position: Int, group: Any?): Slot? {
        // With a group, the lookup key is a CompositeKey of position and group; without one, the
        // bare position is the key.
        val key = if (group != null) CompositeKey(position, group) else position

        return GroupingHelper.lookup(groups, key)
    }

    fun add(slot: Slot): Boolean {
        return added.add(slot)
    }

    // Shifts the indexes of the other entries as if the entry at [from] moved to [to].
    fun moveIndex(from: Int, to: Int) {
        if (from > to) {
            positions.values.forEach { pos ->
                val index = pos.index()
                when {
                    index == from -> pos.setIndex(to)
                    // Example moving from 4 to 1: the entry at 4 becomes 1, and entries at 1, 2
                    // and 3 shift up to 2, 3 and 4.
                    index in to until from -> pos.setIndex(index + 1)
                }
            }
        } else if (to > from) {
            positions.values.forEach { pos ->
                val index = pos.index()
                when {
                    index == from -> pos.setIndex(to)
                    index in (from + 1) until to -> pos.setIndex(index - 1)
                }

            }
        }
    }

    // Shifts start offsets as if the [size] units starting at [from] moved to [to].
    fun moveRange(from: Int, to: Int, size: Int) {
        if (from > to) {
            positions.values.forEach { pos ->
                val start = pos.start()
                when {
                    // Starts inside the moved block keep their offset within it, relative to the
                    // new origin.
                    start in from until (from + size) -> pos.setStart((start - from) + to)
                    start in to until from -> pos.setStart(start + size)
                }
            }
        } else if (to > from) {
            positions.values.forEach { pos ->
                val start = pos.start()
                when {
                    start in from until (from + size) -> pos.setStart((start - from) + to)
                    start in (from + 1) until to -> pos.setStart(start - size)
                }
            }
        }

    }

    fun putPlaceholder(slot: Slot, position: Int) {
        // Index -1 and size 0 mark a placeholder, so indexOf returns -1 for this slot even though
        // a record exists.
        positions[slot.key()] = Position(-1, position, 0)
    }

    fun resize(
        key: Int,
        newSize: Int
    ): Boolean {
        val pos = positions[key] ?: return false
        val oldStart = pos.start()
        // Every other record starting at or after this one's old start moves by the size change,
        // and a shift that would make a start negative is skipped. Example: with sizes 2 and 3 at
        // starts 0 and 2, resizing the first to 5 moves the second to start 5.
        val offset = newSize - pos.size()
        pos.setSize(newSize)
        if (offset != 0) {
            positions.values.forEach { other ->
                val start = other.start()
                if (start >= oldStart && other != pos) {
                    val newStart = start + offset
                    if (newStart >= 0) {
                        other.setStart(newStart)
                    }
                }
            }
        }
        return true
    }

    fun indexOf(slot: Slot): Int {
        return positions[slot.key()]?.index() ?: -1
    }

    fun startOf(slot: Slot): Int {
        return positions[slot.key()]?.start() ?: -1
    }

    fun sizeOf(slot: Slot): Int {
        // An unknown slot falls back to its own size, whereas indexOf and startOf return -1.
        return positions[slot.key()]?.size() ?: slot.size()
    }
}
