package o

import com.segment.analytics.Properties

/**
 * Analytics properties holding the preload flag.
 *
 * @param isPreload Whether this is a preload.
 */
class TypeNameIdResolver(isPreload: Boolean) : PropertiesEvent {

    /**
     * The flag is put once, when this object is built.
     */
    override val properties: Properties = Properties().apply {
        put("Is Preload", isPreload)
    }
}
