package analytics

import com.segment.analytics.Properties

/**
 * provides value object to event producers to add custom data
 */
abstract class AnalyticsEvent {

    private val propertyMap = Properties()
    /**
     * Returns the live map, not a copy, so later puts are visible.
     */
    val properties: Properties
        get() = propertyMap

    /**
     * add a new value to the custom data
     */
    fun putProperty(key: String, value: Any?) {
        propertyMap[key] = value
    }

    /**
     * adds custom event data value object to the custom data
     */
    fun putAllProperties(properties: Properties) {
        // Keys already present are overwritten by the incoming values.
        propertyMap.putAll(properties)
    }

    fun putAllProperties(map: Map<String, Any>) {
        propertyMap.putAll(map)
    }

    abstract fun getName(): String
}
