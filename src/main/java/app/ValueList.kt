/*
 * Keeps entries in a growable array, with a parallel array of packed times and a cursor marking
 * the current entry. Pushing writes just past the cursor and discards everything after it. It then
 * runs a callback while the cursor points at the new entry, and finally restores the cursor.
 * minTime scans the entries after the cursor for the smallest packed time, which isDoneAt and
 * checkTimes test. Read-only List access, iterators and sub-list views read the backing array
 * directly.
 */
package app

import app.Entries.Entry

public class ValueList : kotlin.collections.List<Entry> {

    private var count = 0           // number of entries in the list
    /**
     * This array and times grow together in ensureCapacity, so index i in both describes one
     * entry.
     */
    private var items = arrayOfNulls<Any?>(16)   // items array
    private var times = LongArray(16)   // packed value of each item
    private var cursor = -1                  // index of the current item, -1 when there is none

    public fun checkTimes(): Boolean {
        val min = this.minTime()
        return PackedTime.value(min) < 0F && PackedTime.isPrecise(min)
    }

    public fun moveCursorToEnd() {
        cursor = size - 1
    }

    /**
     * Nulls the slots from cursor + 1 to the old last index and sets count to cursor + 1, so the
     * entry at the cursor becomes the last one. With cursor -1 the list empties.
     */
    private fun clearTail() {
        for (i in (cursor + 1)..(size - 1))
            items[i] = null
        count = cursor + 1
    }

    /**
     * True when nothing lies after the cursor, or when the earliest time after it compares greater
     * than the given time packed the same way.
     */
    public fun isDoneAt(time: Float, preciseTime: Boolean): Boolean {
        if (cursor == size - 1) return true
        val newTime = TimePacking.pack(time, preciseTime)
        return PackedTime.compare(minTime(), newTime) > 0
    }

    /**
     * Starts from positive infinity, not precise, so with no entries after the cursor that value
     * is returned. It stops early on a negative precise time, the same condition checkTimes tests.
     */
    private fun minTime(): Long {
        var min = TimePacking.pack(Float.POSITIVE_INFINITY, false)
        // start with the one right beyond the cursor: it will be cursor + 1 or 0
        for (i in cursor + 1..size - 1) {
            val current = PackedTime.of(times[i])
            if (PackedTime.compare(current, min) < 0) min = current
            if (PackedTime.value(min) < 0F && PackedTime.isPrecise(min)) return min
        }
        return min
    }

    /**
     * Gives the entry the time -1.
     */
    public fun push(entry: Entry, preciseTime: Boolean, onDone: () -> Unit) =
            this.pushAt(entry, -1F, preciseTime, onDone)

    /**
     * The cursor moves only for the span of onDone, even though the list now ends at prevCursor +
     * 1. Example: with size 5 and cursor 1, the entry is written at 2, indices 3 and 4 are nulled,
     * size becomes 3, and the cursor returns to 1.
     */
    public fun pushAt(entry: Entry, time: Float, preciseTime: Boolean, onDone: () -> Unit) {
        val prevCursor = cursor
        ++cursor
        // Must follow the increment, because it checks the slot the new cursor will write.
        ensureCapacity()
        items[cursor] = entry
        times[cursor] = TimePacking.pack(time, preciseTime)
        clearTail()
        onDone()
        cursor = prevCursor
    }

    public fun insert(entry: Entry, time: Float, preciseTime: Boolean, onDone: () -> Unit) {
        val initialCursor = cursor

        if (cursor == size - 1) {
            // very simple case
            this.pushAt(entry, time, preciseTime, onDone)
            if (cursor + 1 == size - 1) clearTail()
        } else {

            // Read before the cursor moves, because minTime looks only at entries after the
            // cursor.
            val initialMin = minTime()

            // Pointing at the last entry makes pushAt append after every entry instead of
            // truncating those after the original cursor.
            cursor = size - 1
            this.pushAt(entry, time, preciseTime, onDone)

            if (cursor + 1 < size - 1 && PackedTime.compare(initialMin, minTime()) > 0) {
                // move the entries behind the cursor to right after the initial cursor
                items.copyInto(items, initialCursor + 1, cursor + 1, size)
                times.copyInto(times, initialCursor + 1, cursor + 1, size)
                cursor = initialCursor + (size - cursor) - 1
            }
            clearTail()
            cursor = initialCursor
        }
    }

    /**
     * Grows by 16 slots once the cursor reaches capacity. For example, cursor 16 with 16 slots
     * gives 32.
     */
    private fun ensureCapacity() {
        if (cursor >= items.size) {
            val newCapacity = items.size + 16
            items = items.copyOf(newCapacity)
            times = times.copyOf(newCapacity)
        }
    }

    //common methods
    public override fun contains(element: Entry): Boolean {
        return indexOf(element) != -1
    }

    public override fun containsAll(c: Collection<Entry>): Boolean {
        for (item in c)
            if (!this.contains(item)) return false
        return true
    }

    /**
     * Reads the array directly, and an empty slot makes !! throw.
     */
    public override operator fun get(index: Int): Entry = items[index]!! as Entry

    public override fun indexOf(element: Entry): Int {

        val last = size - 1
        if (last >= 0)
            for (index in 0..last)
                if (items[index] == element)
                    return index

        return -1
    }

    public override fun isEmpty() = size == 0

    public override operator fun iterator(): Iterator<Entry> = ValueIterator()

    public override fun lastIndexOf(element: Entry): Int {
        // no iteration happens when size == 0
        for (i in (size - 1).downTo(0))
            if (items[i] == element)
                return i

        return -1
    }

    public override fun listIterator(): kotlin.collections.ListIterator<Entry> = ValueIterator()

    public override fun listIterator(index: Int): ListIterator<Entry> = ValueIterator(index)

    public override fun subList(fromIndex: Int, toIndex: Int): List<Entry> = ValueSubList(fromIndex, toIndex)

    public override val size: Int
        get() {

            return count
        }

    /**
     * With cursor -1, clearTail nulls every slot and sets count to 0. The times array keeps its
     * old values until they are overwritten.
     */
    public fun clear() {
        cursor = -1
        clearTail()
    }

    /**
     * index is an absolute array position bounded by start and end, while nextIndex and
     * previousIndex report positions relative to start. The default end is the size at creation,
     * so later pushes are not reached.
     */
    private inner class ValueIterator(private var index: Int = 0,
                                      public val start: Int = 0,
                                      public val end: Int = size) : kotlin.collections.ListIterator<Entry> {

        override fun next(): Entry = items[index++]!! as Entry

        override fun previous(): Entry = items[--index]!! as Entry

        override fun hasNext(): Boolean = index < end

        override fun hasPrevious(): Boolean = index > start

        override fun nextIndex(): Int = index - start

        override fun previousIndex(): Int = index - start - 1
    }

    /**
     * A view over the array slots first until last, not a copy. Positions are returned relative to
     * first, and a nested subList offsets by first again.
     */
    private inner class ValueSubList(private val first: Int, private val last: Int) : List<Entry> {

        public override fun contains(element: Entry): Boolean {
            return indexOf(element) != -1
        }

        public override fun containsAll(c: Collection<Entry>): Boolean {
            for (item in c)
                if (!this.contains(item)) return false
            return true
        }

        public override operator fun get(index: Int): Entry = items[index + first]!! as Entry

        public override fun indexOf(element: Entry): Int {
            for (index in first until last)
                if (items[index] == element)
                    return index - first

            return -1
        }

        public override fun isEmpty(): Boolean = size == 0

        public override operator fun iterator(): Iterator<Entry> = ValueIterator(first, first, last)

        public override fun lastIndexOf(element: Entry): Int {

            for (index in (last - 1).downTo(first))
                if (items[index] == element)
                    return index - first

            return -1
        }

        public override fun listIterator(): ListIterator<Entry> = ValueIterator(first, first, last)

        public override fun listIterator(index: Int): ListIterator<Entry> =
                ValueIterator(first + index, first, last)

        public override fun subList(fromIndex: Int, toIndex: Int): List<Entry> =
                ValueSubList(first + fromIndex, first + toIndex)

        public override val size: Int
            get() = last - first
    }

}
