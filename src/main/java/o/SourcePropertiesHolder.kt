/*
 * Supplies analytics Properties holding one "Source" entry, built once from the constructor
 * argument.
 */
package o

import app.PropertiesHolder as PropertiesProvider
import com.segment.analytics.Properties

class SourcePropertiesHolder(source: String) : PropertiesProvider {

    override val properties: Properties = Properties().apply {
        put("Source", source)
    }
}
