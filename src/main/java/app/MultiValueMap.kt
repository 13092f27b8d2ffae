/*
 * Maps each key to one value, or to a MutableHashSet once a second distinct value arrives, all
 * inside a single MutableHashMap. put promotes a lone value to a set, and remove shrinks that set,
 * dropping the key when it empties. removeValue walks the occupied slots of the map, and of every
 * nested set, straight through their metadata longs. It removes each stored value that is the same
 * object as the argument.
 */
package app

class MultiValueMap<T : Any> {
    val map = ArrayMapFactory.create<Any, Any>()
    fun put(key: Any, value: T) {
        val map: MutableHashMap<Any, Any> = this.map
        // A negative index means the key is absent; its bitwise inverse is the slot to fill, e.g.
        // -4 inverts to 3.
        val indexOf = map.indexOf(key)
        val existing: Any?
        existing = if (indexOf < 0) null else map.values[indexOf]
        var newVal: Any = value
        if (existing != null) {
            if (existing is MutableHashSet<*>) {
                (existing as MutableHashSet<T>).add(value)
                newVal = existing
            } else if (existing !== value) {
                val newSet = MutableHashSet<Any>()
                newSet.add(existing)
                newSet.add(value)
                newVal = newSet
            } else {
                // Putting the very same object again keeps the single value instead of wrapping
                // it.
                newVal = existing
            }
        }
        if (indexOf < 0) {
            map.keys[indexOf.inv()] = key
            map.values[indexOf.inv()] = newVal
        } else {
            map.values[indexOf] = newVal
        }
    }
    fun containsKey(key: Any): Boolean {
        return map.containsKey(key)
    }
    fun clear() {
        map.clear()
    }
    fun remove(key: Any, value: T): Boolean {
        val existing = map[key]
        if (existing == null) {
            return false
        }
        if (existing is MutableHashSet<*>) {
            val set = existing as MutableHashSet<T>
            val removed = set.remove(value)
            // Dropping the key once the set is empty keeps containsKey false for keys with no
            // values.
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        // Unlike put, a lone stored value is compared with equals here.
        if (existing != value) {
            return false
        }
        map.remove(key)
        return true
    }
    fun removeValue(value: T) {
        val map: MutableHashMap<Any, Any> = map
        val metadata = map.metadata
        // Groups 0 through size-2 are scanned; the final metadata long is left out.
        val lastGroup = metadata.size - 2
        for (group in 0..lastGroup) {
            var slots = metadata[group]
            // Each long holds eight one-byte slots; a byte below 0x80 marks a slot in use.
            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last group gets 7 slots and every earlier one 8; for group 2 with lastGroup
                // 2, (0).inv() is -1, which shifts to 1, giving 8 - 1 = 7.
                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                for (slot in 0 until slotCount) {
                    if ((slots and 0xffL) < 0x80L) {
                        // Eight slots per group, so group 2, slot 3 is index 19.
                        val index = (group shl 3) + slot
                        val entry = map.values[index]
                        if (entry is MutableHashSet<*>) {
                            val elements = entry.elements
                            val setMetadata = entry.metadata
                            val lastSetGroup = setMetadata.size - 2
                            for (setGroup in 0..lastSetGroup) {
                                var setSlots = setMetadata[setGroup]
                                if ((setSlots.inv() shl 7) and setSlots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    val setSlotCount = 8 - (setGroup - lastSetGroup).inv().ushr(31)
                                    for (setSlot in 0 until setSlotCount) {
                                        if ((setSlots and 0xffL) < 0x80L) {
                                            val setIndex = (setGroup shl 3) + setSlot
                                            if (elements[setIndex] === value) {
                                                // setSlots is a local copy, so removing here leaves
                                                // the bytes still to be read in this group
                                                // unchanged.
                                                entry.removeAt(setIndex)
                                            }
                                        }
                                        setSlots = setSlots shr 8
                                    }
                                    // Only the last group has fewer than 8 slots, so the set scan
                                    // ends after it.
                                    if (setSlotCount != 8) {
                                        break
                                    }
                                }
                            }
                            // An outer entry whose set became empty is removed too.
                            if (entry.isEmpty()) {
                                map.removeAt(index)
                            }
                        } else if (entry === value) {
                            map.removeAt(index)
                        }
                    }
                    slots = slots shr 8
                }
                // Same rule as for the sets: after the shorter last group, the whole scan is
                // finished.
                if (slotCount != 8) {
                    return
                }
            }
        }
    }
}
