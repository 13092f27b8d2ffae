package segment

import com.segment.analytics.Properties

/**
 * Something that turns its own data into a Segment [Properties] map.
 */
interface SegmentPropertiesProvider {
    val properties: Properties

    /**
     * Puts the given key/value pairs into [properties] (the argument, which need not be this
     * provider's own map).
     */
    fun putAll(properties: Properties, vararg pairs: Pair<String, *>) {
        for (pair in pairs) {
            properties.put(pair.first, pair.second)
        }
    }
}
