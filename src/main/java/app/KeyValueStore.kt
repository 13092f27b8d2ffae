/*
 * Declares typed reads with caller-given defaults, typed writes, a presence check and removal, all
 * keyed by strings.
 */
package app

interface KeyValueStore {
    fun readString(key: String, defaultValue: String): String

    fun writeInt(key: String, `object`: Int)

    fun readBoolean(key: String, defaultValue: Boolean): Boolean

    fun readDouble(key: String, defaultValue: Double): Double

    fun readInt(key: String, defaultValue: Int): Int

    fun writeBoolean(key: String, `object`: Boolean)

    fun hasKey(key: String): Boolean

    fun remove(key: String)
}
