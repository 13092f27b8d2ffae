/*
 * Maps ActivityItem.TrendV2.Data to a JSON object with five required keys. Four are scalars read
 * and written directly, and icon goes through a KineticIconData adapter. fromJson accepts the keys
 * in any order and ignores unknown ones. It treats an explicit null the same as a missing key, so
 * either one makes it throw a JsonDataException that lists every absent key.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiActivityItem_TrendV2_DataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ActivityItem.TrendV2.Data>("KotshiJsonAdapter(ActivityItem.TrendV2.Data)") {
    init {
        StringDecoder.load(-8262103539922138156L)
    }

    /**
     * The branch numbers in fromJson follow this list's order, with destination_url as 0 and icon
     * as 4, so the two must change together.
     */
    private val options = JsonReader.Options.of("destination_url", "display_name", "slug", "value", "icon")

    private val iconAdapter = MoshiAdapters.adapter<KineticIconData>(moshi, KineticIconData::class.java, "icon", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: ActivityItem.TrendV2.Data?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("destination_url").value(value.destinationUrl)
        writer.name("display_name").value(value.displayName)
        writer.name("slug").value(value.slug)
        writer.name("value").value(value.value)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActivityItem.TrendV2.Data? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ActivityItem.TrendV2.Data>()
        var _destinationUrl: String? = null
        var _displayName: String? = null
        var _slug: String? = null
        var _value: Int? = null
        var _icon: KineticIconData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options and leaves that key unread, which is
            // why that branch skips both the name and the value. Payloads with extra keys
            // therefore still parse.
            when (reader.selectName(options)) {
                // Skipping a null keeps any value from an earlier duplicate key; otherwise the
                // last occurrence wins.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _destinationUrl = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _displayName = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _slug = reader.nextString()
                // A numeric string such as "7" is also accepted by Moshi's nextInt, while "7.5" or
                // a non-numeric string throws.
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _value = reader.nextInt()
                4 -> _icon = iconAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"slug":"x","value":3} leaves destination_url, display_name and icon unset, so
        // all three are added before the single throw.
        var _missingProperty: StringBuilder? = null
        if (_destinationUrl == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "destinationUrl", "destination_url")
        if (_displayName == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "displayName", "display_name")
        if (_slug == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "slug", "slug")
        if (_value == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "value", "value")
        if (_icon == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "icon", "icon")
        if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        return ActivityItem.TrendV2.Data(
                destinationUrl = _destinationUrl!!,
                displayName = _displayName!!,
                slug = _slug!!,
                value = _value!!,
                icon = _icon!!
        )
    }
}
