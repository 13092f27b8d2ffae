package app

import com.segment.analytics.Properties

interface PropertiesHolder {
    val properties: Properties

    /**
     * Puts the provided key/value pairs into [properties]
     */
    fun putProperties(properties: Properties, vararg pairs: Pair<String, *>) {
        // Writes into the properties argument, which need not be this holder's own properties.
        for (pair in pairs) {
            properties.put(pair.first, pair.second)
        }
    }
}
