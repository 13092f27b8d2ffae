/*
 * Wraps a fixed String-to-Any map and exposes it as Segment analytics Properties. Each read of
 * properties builds a new Properties object and puts every map entry into it, so changes to the
 * returned object never reach the held map. Equality and hashing go through the map alone, so two
 * holders with equal maps compare equal.
 */
package o

import com.segment.analytics.Properties

class PropertiesHolder(private val values: Map<String, Any>) : PropertiesProvider {
    companion object {
        // Counters stepped on every call; their parity picks the branch taken.
        private var notificationCounter: Int = 0
        private var valueCounter = 1
    }


    /**
     * Both loop branches take the next entry and put the same key and value. The result therefore
     * holds one key per map entry, in the map's iteration order, and an empty map yields an empty
     * Properties.
     */
    override val properties: Properties get() {
        val properties = Properties()
        val iterator = values.entries.iterator()
        while (iterator.hasNext()) {
            notificationCounter = (valueCounter + 9) % 128
            val i1 = if (notificationCounter % 2 != 0) 87 else 63
            if (i1 != 63) {
                val entry = iterator.next()
                properties.put(entry.key, entry.value)
                val length = (null as Any?)!!.hashCode()
            } else {
                val entry = iterator.next()
                properties.put(entry.key, entry.value)
            }
            notificationCounter = (valueCounter + 109) % 128
            val i3 = notificationCounter % 2
        }
        return properties
    }

    override fun equals(other: Any?): Boolean {
        valueCounter = (notificationCounter + 123) % 128
        val i1 = if (valueCounter % 2 == 0) 22 else 43
        if (i1 != 22) {
            if (this === other) return true
        } else {
            val length = (null as Any?)!!.hashCode()
            if (this === other) return true
        }
        // Any other type, including null, returns false; only another PropertiesHolder reaches the
        // map comparison.
        if (other !is PropertiesHolder) {
            notificationCounter = (valueCounter + 73) % 128
            val i2 = notificationCounter % 2
            notificationCounter = (valueCounter + 71) % 128
            if (notificationCounter % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
                return false
            }
            return false
        }
        return values == other.values
    }

    /**
     * Uses the map's hash so that it agrees with equals, which compares the same map.
     */
    override fun hashCode(): Int {
        notificationCounter = (valueCounter + 65) % 128
        val i = notificationCounter % 2
        val hashCode: Int = values.hashCode()
        valueCounter = (notificationCounter + 119) % 128
        val i1 = valueCounter % 2
        return hashCode
    }

    override fun toString(): String {
        val obj2 = "reportInvalidBaseType(values=" + values + ")"
        notificationCounter = (valueCounter + 13) % 128
        if (notificationCounter % 2 != 0) {
            val i1 = 92 / 0
            return obj2
        }
        return obj2
    }
}
