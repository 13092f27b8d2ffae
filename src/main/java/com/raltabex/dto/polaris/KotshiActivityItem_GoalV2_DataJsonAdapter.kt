/*
 * Converts ActivityItem.GoalV2.Data to and from a JSON object with nine keys, all of them
 * required. toJson writes every key in a fixed order and hands slug and icon to the delegate
 * adapters created in the constructor. fromJson collects each key into a nullable local and skips
 * unknown keys. It then gathers every absent key into one JsonDataException before it builds the
 * data object.
 */
package com.raltabex.dto.polaris

import com.calmevan.goals.dto.UnvalidatedGoalType
import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiActivityItem_GoalV2_DataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ActivityItem.GoalV2.Data>("KotshiJsonAdapter(ActivityItem.GoalV2.Data)") {
    init {
        StringDecoder.load(8323196039873095458L)
    }

    /**
     * The position of each key in this list is the index that selectName returns in fromJson. If
     * you reorder these strings without renumbering the when branches, values will go into the
     * wrong fields.
     */
    private val options = JsonReader.Options.of("id", "slug", "progress", "target", "display_name", "start_color", "end_color", "icon", "destination_url")

    private val slugAdapter = MoshiAdapters.adapter<UnvalidatedGoalType>(moshi, UnvalidatedGoalType::class.java, "slug", "adapter(...)")

    private val iconAdapter = MoshiAdapters.adapter<KineticIconData>(moshi, KineticIconData::class.java, "icon", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: ActivityItem.GoalV2.Data?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.name("progress").value(value.progress)
        writer.name("target").value(value.target)
        writer.name("display_name").value(value.displayName)
        writer.name("start_color").value(value.startColor)
        writer.name("end_color").value(value.endColor)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("destination_url").value(value.destinationUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActivityItem.GoalV2.Data? {
        // A JSON null gives a null result instead of an error, and the null token is consumed so
        // the caller's reader stays positioned after it.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ActivityItem.GoalV2.Data>()
        var _id: String? = null
        var _slug: UnvalidatedGoalType? = null
        var _progress: Int? = null
        var _target: Int? = null
        var _displayName: String? = null
        var _startColor: String? = null
        var _endColor: String? = null
        var _icon: KineticIconData? = null
        var _destinationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is consumed and ignored, so it leaves _id null and is
                // later reported as missing. With duplicate keys, a later non-null value
                // overwrites an earlier one, while a later null keeps the earlier value.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _id = reader.nextString()
                // Unlike the scalar fields, slug stores whatever the delegate returns, so a null
                // result from it also counts as missing.
                1 -> _slug = slugAdapter.fromJson(reader)
                // nextInt throws JsonDataException when the number has a fraction or lies outside
                // the Int range, for example 2.5 or 3000000000.
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _progress = reader.nextInt()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _target = reader.nextInt()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _displayName = reader.nextString()
                5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _startColor = reader.nextString()
                6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _endColor = reader.nextString()
                7 -> _icon = iconAdapter.fromJson(reader)
                8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _destinationUrl = reader.nextString()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every absent field is added to one builder before anything is thrown. A payload lacking
        // both id and target therefore fails once, with a message built from both entries followed
        // by the reader's path.
        var _missingProperty: StringBuilder? = null
        if (_id == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "id", "id")
        if (_slug == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "slug", "slug")
        if (_progress == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "progress", "progress")
        if (_target == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "target", "target")
        if (_displayName == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "displayName", "display_name")
        if (_startColor == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "startColor", "start_color")
        if (_endColor == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "endColor", "end_color")
        if (_icon == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "icon", "icon")
        if (_destinationUrl == null) _missingProperty = MissingFieldHelper.addMissing(_missingProperty, "destinationUrl", "destination_url")
        if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        return ActivityItem.GoalV2.Data(
                id = _id!!,
                slug = _slug!!,
                progress = _progress!!,
                target = _target!!,
                displayName = _displayName!!,
                startColor = _startColor!!,
                endColor = _endColor!!,
                icon = _icon!!,
                destinationUrl = _destinationUrl!!
        )
    }
}
