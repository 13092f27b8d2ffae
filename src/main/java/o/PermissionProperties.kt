/*
 * Builds the analytics Properties once at construction from EventProperties for id plus a
 * Permissions entry, and every read returns that same object.
 */
package o

import com.segment.analytics.Properties

class PermissionProperties(@JvmField val id: String, @JvmField val permissions: String) :
    PropertiesProvider {
    private val headerProperties: Properties

    override val properties: Properties
        get() = headerProperties;

    init {
        headerProperties = Properties()
        headerProperties.putAll(EventProperties(id).properties)
        headerProperties.put("Permissions", permissions)
    }
}
