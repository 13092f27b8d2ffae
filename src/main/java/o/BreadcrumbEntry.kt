/*
 * Holds one breadcrumb (name, type, optional metadata, timestamp) and writes it to a JsonWriter as
 * a single JSON object with the metadata under the "metaData" key. trimMetadata hands the
 * metadata's string trimming to MetadataTrimmer.
 */
package o

import com.bugsnag.android.BreadcrumbType
import java.util.Date
import java.util.LinkedHashMap

class BreadcrumbEntry(
    @JvmField var name: String,
    @JvmField var type: BreadcrumbType,
    @JvmField var metadata: Map<String, Any>?,
    @JvmField val timestamp: Date
) : JsonWriter.Streamable {

    /**
     * Convenience form that uses the MANUAL type, an empty mutable metadata map and the current
     * time.
     */
    constructor(name: String) : this(name, BreadcrumbType.MANUAL, LinkedHashMap(), Date())

    /**
     * Trims the metadata against the given limit; without metadata an empty result is returned
     */
    fun trimMetadata(limit: Int): Component {
        val metadata = this.metadata
        if (metadata != null) {
            return MetadataTrimmer.trimStrings(limit, metadata)
        }
        return Component(0, 0)
    }

    override fun toStream(p0: JsonWriter) {
        with (p0) {
            writeStartObject()
            name("timestamp").dateValue(timestamp)
            name("name").stringValue(name)
            name("type").stringValue(type.toString())
            name("metaData")
            mapValue(metadata, true)
            writeEndObject()
        }
    }
}
