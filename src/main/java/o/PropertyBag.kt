package o

import com.segment.analytics.Properties

/**
 * Base for analytics events: a name plus a set of Segment properties.
 **/
public abstract class PropertyBag {

    /**
     * Name of the event.
     */
    public abstract val name: String

    /**
     * getProperties returns this same instance, so callers' changes alter the event.
     */
    private val properties = Properties()

    /**
     * Set a property onto the event, provided that the value is not null.
     */
    public fun putPropertyIfNotNull(key: String, value: Any?) {
        if (value != null) {
            properties.put(key, value)
        }
    }

    /**
     * Set a string property onto the event, provided that it is not empty.
     */
    public fun putStringPropertyIfNotEmpty(key: String, value: String) {
        // Only the empty string is skipped; whitespace-only values are still stored.
        if (value.length > 0) {
            properties.put(key, value)
        }
    }

    public fun putProperty(key: String, value: Any?) {
        properties.put(key, value)
    }

    /**
     * Keys already present are overwritten by the incoming values.
     */
    public fun putAllProperties(properties: Properties) {
        this.properties.putAll(properties)
    }

    public fun putAllProperties(map: Map<String, Any>) {
        this.properties.putAll(map)
    }

    public fun getProperties(): Properties {
        return properties
    }

}
