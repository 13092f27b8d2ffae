/*
 * Holds a breadcrumb's name, type, optional metadata and timestamp, and writes them as one JSON
 * object in that key order. The one-argument constructor makes a MANUAL breadcrumb stamped with
 * the current time and an empty map.
 */
package o

import com.bugsnag.android.BreadcrumbType
import java.util.Date
import java.util.LinkedHashMap

class BreadcrumbRecord(
    @JvmField var name: String,
    @JvmField var type: BreadcrumbType,
    @JvmField var metadata: MutableMap<String, Any>?,
    @JvmField val timestamp: Date,
) : JsonOutput.StreamWritable {

    constructor(name: String) : this(name, BreadcrumbType.MANUAL, LinkedHashMap(), Date())

    fun metadataAt(index: Int): TrimCounts {
        // Null metadata gives TrimCounts(0, 0) without calling the trimmer.
        val map = metadata ?: return TrimCounts(0, 0)
        return MetadataTrimmer.trim(index, map)
    }

    @Throws(java.io.IOException::class)
    override fun toStream(writer: JsonOutput) {
        writer.beginObject()
        writer.name("timestamp").value(timestamp)
        writer.name("name").value(name)
        writer.name("type").value(type.toString())
        writer.name("metaData")
        writer.value(metadata, true)
        writer.endObject()
    }
}
