/*
 * Holds typed values for fields 1..fieldCount in parallel arrays, with each field's type recorded
 * in kinds. Callers get a store from obtain, which sets its name and field count. They fill it
 * through the FieldVisitor write methods, replay it into another visitor with writeTo, and hand it
 * back with release. The shared pool is guarded by synchronizing on itself and keeps stores keyed
 * by capacity.
 */
package app

import java.util.TreeMap

/**
 * Reusable store of indexed field values. Instances are pooled by capacity;
 * field indexes start at 1.
 */
class PooledFieldStore private constructor(@JvmField val id: Int) : FieldSource, FieldVisitor {

    /**
     * The arrays have id + 1 slots, so index id is valid and slot 0 is never used. kinds starts at
     * 0, which matches no KIND constant, so writeTo skips fields that were never written.
     */
    private val kinds = IntArray(id + 1)
    @JvmField
    val longs = LongArray(id + 1)
    @JvmField
    val doubles = DoubleArray(id + 1)
    @JvmField
    val strings = arrayOfNulls<String>(id + 1)
    @JvmField
    val blobs = arrayOfNulls<ByteArray>(id + 1)

    @Volatile
    private var label: String? = null

    private var count = 0

    override val name: String
        get() = label ?: error("Required value was null.")
    override val fieldCount: Int
        get() = count

    /**
     * Only indexes up to fieldCount are replayed, so a reused larger store exposes just the
     * configured fields. configure does not reset kinds, so a field that is not rewritten keeps
     * its earlier type and value.
     */
    override fun writeTo(visitor: FieldVisitor) {
        for (i in 1..fieldCount) {
            when (kinds[i]) {
                KIND_NONE -> visitor.writeNone(i)
                KIND_LONG -> visitor.writeLong(i, longs[i])
                KIND_DOUBLE -> visitor.writeDouble(i, doubles[i])
                KIND_STRING -> visitor.writeString(i, requireNotNull(strings[i]))
                KIND_BLOB -> visitor.writeBlob(i, requireNotNull(blobs[i]))
            }
        }
    }

    override fun writeNone(index: Int) {
        kinds[index] = KIND_NONE
    }

    override fun writeLong(index: Int, value: Long) {
        kinds[index] = KIND_LONG
        longs[index] = value
    }

    override fun writeDouble(index: Int, value: Double) {
        kinds[index] = KIND_DOUBLE
        doubles[index] = value
    }

    override fun writeString(index: Int, value: String) {
        kinds[index] = KIND_STRING
        strings[index] = value
    }

    override fun writeBlob(index: Int, value: ByteArray) {
        kinds[index] = KIND_BLOB
        blobs[index] = value
    }

    fun configure(name: String, size: Int) {
        label = name
        count = size
    }

    /**
     * Stores this instance under its capacity key, replacing any pooled store with the same id.
     */
    fun release() {
        synchronized(pool) {
            pool[id] = this
            trim()
        }
    }

    override fun close() {}

    companion object {
        private const val KIND_NONE = 1
        private const val KIND_LONG = 2
        private const val KIND_DOUBLE = 3
        private const val KIND_STRING = 4
        private const val KIND_BLOB = 5

        @JvmField
        val pool = TreeMap<Int, PooledFieldStore>()

        /** Reuses the smallest pooled store that can hold [size] fields, or creates a new one. */
        @JvmStatic
        fun obtain(name: String, size: Int) = synchronized(pool) {
            // Example: with pool keys 8 and 20, size 10 takes the 20 store and gives it fieldCount
            // 10, while size 25 finds no entry and builds a new store.
            val ceilingEntry = pool.ceilingEntry(size)
            if (ceilingEntry != null) {
                pool.remove(ceilingEntry.key)
                ceilingEntry.value.also {
                    it.configure(name, size)
                }
            } else null
        } ?: PooledFieldStore(size).also {
            it.configure(name, size)
        }

        /** Once the pool holds more than 15 stores, drops the largest ones until 10 remain. */
        fun trim() {
            if (pool.size > 15) {
                val iterator = pool.descendingKeySet().iterator()
                // Example: with 16 stores, 6 of the highest keys are removed.
                repeat(pool.size - 10) {
                    iterator.next()
                    iterator.remove()
                }
            }
        }
    }
}
