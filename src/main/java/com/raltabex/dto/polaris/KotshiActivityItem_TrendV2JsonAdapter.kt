/*
 * Wraps ActivityItem.TrendV2 as a JSON object whose only key, data, is required. Both directions
 * pass the nested value to the ActivityItem.TrendV2.Data adapter obtained when this adapter is
 * built.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiActivityItem_TrendV2JsonAdapter(moshi: Moshi) : NamedJsonAdapter<ActivityItem.TrendV2>("KotshiJsonAdapter(ActivityItem.TrendV2)") {
    init {
        StringDecoder.load(469720675141245366L)
    }

    private val options = JsonReader.Options.of("data")

    private val dataAdapter = MoshiAdapters.adapter<ActivityItem.TrendV2.Data>(moshi, ActivityItem.TrendV2.Data::class.java, "data", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: ActivityItem.TrendV2?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActivityItem.TrendV2? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ActivityItem.TrendV2>()
        var _data: ActivityItem.TrendV2.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the nested adapter returns null, _data stays null and the object is rejected
                // below, just as when the key is absent.
                0 -> _data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var _missingProperty: StringBuilder? = null
        if (_data == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "data", "data")
        // data is the only required key, so the thrown message carries that single entry plus the
        // reader path.
        if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        return ActivityItem.TrendV2(
                data = _data!!
        )
    }
}
