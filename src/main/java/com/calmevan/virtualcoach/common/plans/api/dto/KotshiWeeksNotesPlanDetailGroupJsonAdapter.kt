/*
 * Converts WeeksNotesPlanDetailGroup to and from a JSON object with the keys group_title and
 * group_items. The list of WeeksNotesGroupItem entries goes through a list adapter obtained from
 * the Moshi instance at construction. fromJson collects both fields while walking the object, then
 * throws JsonDataException if either stayed null, so a partial object is never built. toJson
 * writes both keys in a fixed order.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiWeeksNotesPlanDetailGroupJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WeeksNotesPlanDetailGroup>("KotshiJsonAdapter(WeeksNotesPlanDetailGroup)") {
    init {
        StringDecoder.load(3032098926921956757L)
    }

    /**
     * selectName returns the position of the matched key in this list, so the indexes handled in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_title", "group_items")

    /**
     * The adapter is resolved once per adapter instance rather than on each read. The Kotlin
     * property name and a label are handed to MoshiAdapters along with the parameterized List
     * type.
     */
    private val groupItemsAdapter: JsonAdapter<List<WeeksNotesGroupItem>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, WeeksNotesGroupItem::class.java), "groupItems", "adapter(...)")

    override fun fromJson(reader: JsonReader): WeeksNotesPlanDetailGroup? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var missingProperty: StringBuilder? = null
        reader.beginObject()

        var groupTitle_: String? = null
        var groupItems_: List<WeeksNotesGroupItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed but leaves groupTitle_ unset, so an explicit null title
                // fails the same way as an absent key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else groupTitle_ = reader.nextString()
                1 -> groupItems_ = groupItemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: WeeksNotesPlanDetailGroup? = null

        // Both checks run before anything is thrown, so one error names every missing field. For
        // example, an empty object {} reports groupTitle and then groupItems.
        if (groupTitle_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "groupTitle", "group_title")
        }
        if (groupItems_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "groupItems", "group_items")
        }
        if (missingProperty == null) {
            result = WeeksNotesPlanDetailGroup(
                    groupTitle = groupTitle_!!,
                    groupItems = groupItems_!!
            )
        } else {
            // reader.path is read after endObject, so the path in the message locates this object
            // within the larger document.
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: WeeksNotesPlanDetailGroup?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("group_title")
        writer.value(value_.groupTitle)
        writer.name("group_items")
        groupItemsAdapter.toJson(writer, value_.groupItems)
        writer.endObject()
    }

    private companion object {
        init {
            StringDecoder.load(3032098926921956757L)
        }
    }
}
