/*
 * Collects key-value pairs into one Segment Properties map, and each subclass supplies a name for
 * it.
 */
package app

import com.segment.analytics.Properties

abstract class PropertyHolder {
    private val propertyMap = Properties()

    /**
     * Returns the backing map itself, so writes through it change this holder.
     */
    val properties: Properties
        get() {
            return propertyMap
        }

    abstract val name: String

    fun putPropertyIfNotNull(key: String, value: Any?) {
        if (value != null) {
            putProperty(key, value)
        }
    }

    /**
     * Only puts [value] if it is not empty.
     */
    fun putStringPropertyIfNotEmpty(key: String, value: String) {
        if (value.isNotEmpty()) {
            putProperty(key, value)
        }
    }

    fun putProperty(key: String, value: Any?) {
        // Null values are stored as given; only putPropertyIfNotNull skips them.
        propertyMap[key] = value
    }

    fun putAllProperties(properties: Properties) {
        // Keys that are already present are overwritten by the incoming values.
        propertyMap.putAll(properties)
    }

    fun putAllProperties(map: Map<String, Any>) {
        propertyMap.putAll(map)
    }
}
