/*
 * Reads and writes TeamLocationUpdateRequest as an object with the single key "mapbox_id", which
 * maps to the locationId property. fromJson skips every other name and value, and it returns a
 * request whose locationId is null when that key is missing or null.
 */
package com.calmevan.social.dto.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamLocationUpdateRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamLocationUpdateRequest>("KotshiJsonAdapter(TeamLocationUpdateRequest)") {
    init {
        StringDecoder.load(989961758115919767L)
    }

    private val locationIdAdapter: JsonAdapter<String?> = MoshiAdapters.classAdapter<String>(moshi, String::class.java, "locationId", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of("mapbox_id")

    override fun fromJson(reader: JsonReader): TeamLocationUpdateRequest? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<TeamLocationUpdateRequest>()
        }
        reader.beginObject()
        var locationId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locationId = locationIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return TeamLocationUpdateRequest(locationId)
    }

    override fun toJson(writer: JsonWriter, value: TeamLocationUpdateRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // serializeNulls is forced on so that a null locationId is still written as "mapbox_id":
        // null rather than as an empty object. The finally block restores the caller's setting
        // even if the write throws.
        val serializeNulls = writer.serializeNulls
        writer.serializeNulls = true
        try {
            locationIdAdapter.toJson(writer.beginObject().name("mapbox_id"), value.locationId)
            writer.endObject()
        } finally {
            writer.serializeNulls = serializeNulls
        }
    }
}
