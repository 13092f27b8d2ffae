/*
 * Holds one shared attribute key that pairs the name URL with the String type.
 */
package o

import app.SessionAttributeKey as AttributeKey

class UrlAttributes {
    companion object {
        val urlKey: AttributeKey = AttributeKey("URL", "kotlin.String")
    }
}
