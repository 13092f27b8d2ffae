/*
 * Exposes a fixed map as analytics properties, with equality based on the map so that providers
 * over equal maps compare and hash alike. Each read of properties builds a new Segment Properties
 * object and copies every entry into it, so changing the returned object leaves the stored map
 * untouched.
 */
package app

import com.segment.analytics.Properties

class MapPropertiesProvider(
    private val values: Map<String, Any>
) : PropertiesProvider {
    companion object {
        private var protoBufCounter = 1
        private var accessCounter = 0
    }

    override val properties: Properties get() {
        val i = 2 % 2
        val properties = Properties()
        // Entries are copied in the map's iteration order; map keys are unique, so no put
        // overwrites an earlier one.
        for (entry in values.entries) {
            val i3 = protoBufCounter + 125
            accessCounter = i3 % 128
            val i4 = i3 % 2
            val key = entry.key
            val value = entry.value
            properties.put(key, value)
            val i8 = accessCounter + 73
            protoBufCounter = i8 % 128
            val i9 = i8 % 2
        }
        return properties
    }

    override fun toString(): String {
        val i = 2 % 2
        // The text embeds the map's own toString, so it lists every entry.
        val s = "getStateDescription(findIgnoreUnknownProperties=" + values + ")"
        val i1 = accessCounter + 5
        protoBufCounter = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 19 / 0
        }
        return s
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = accessCounter + 111
        protoBufCounter = i1 % 128
        val i2 = i1 % 2
        // The hash comes from the map alone, matching equals, which compares only the map.
        val hashCode = values.hashCode()
        val i3 = accessCounter + 121
        protoBufCounter = i3 % 128
        val i4 = i3 % 2
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i1 = accessCounter + 15
            protoBufCounter = i1 % 128
            return i1 % 2 != 0
        }
        // An object that is not a MapPropertiesProvider is never equal; for two providers, the
        // result rests on the maps' equals.
        if (other !is MapPropertiesProvider) {
            return false
        }
        if (values != other.values) {
            val i1 = protoBufCounter + 99
            accessCounter = i1 % 128
            return i1 % 2 != 0
        }
        return true
    }
}
