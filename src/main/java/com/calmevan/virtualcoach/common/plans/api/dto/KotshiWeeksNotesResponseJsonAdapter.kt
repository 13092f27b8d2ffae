/*
 * Reads and writes WeeksNotesResponse as a JSON object holding a plan_description string and a
 * detail_groups array. Each element of the array is handed to the Moshi adapter registered for
 * WeeksNotesPlanDetailGroup, which in turn parses that group's items. On read, unknown keys are
 * skipped and both known keys are required, with every absent one listed in a single
 * JsonDataException. On write, both keys are emitted in the same order as the options list.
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

internal class KotshiWeeksNotesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WeeksNotesResponse>("KotshiJsonAdapter(WeeksNotesResponse)") {
    init {
        StringDecoder.load(-2762197348627678539L)
    }

    /**
     * The indexes 0 and 1 matched in fromJson are positions in this list; reordering it without
     * updating the when branches would route values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plan_description", "detail_groups")

    /**
     * This is built once from the Moshi instance, and it is the only path by which the nested
     * groups are parsed or written.
     */
    private val detailGroupsAdapter: JsonAdapter<List<WeeksNotesPlanDetailGroup>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, WeeksNotesPlanDetailGroup::class.java), "detailGroups", "adapter(...)")

    override fun fromJson(reader: JsonReader): WeeksNotesResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var missingProperty: StringBuilder? = null
        reader.beginObject()

        var planDescription_: String? = null
        var detailGroups_: List<WeeksNotesPlanDetailGroup>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is skipped rather than stored, so it ends up reported as
                // missing plan_description instead of producing a null description.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else planDescription_ = reader.nextString()
                // If the list adapter yields null, detailGroups_ stays null and the key counts as
                // missing below.
                1 -> detailGroups_ = detailGroupsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: WeeksNotesResponse? = null

        if (planDescription_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "planDescription", "plan_description")
        }
        // Missing names accumulate in the same builder, so a response lacking both keys reports
        // planDescription and then detailGroups in one message.
        if (detailGroups_ == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "detailGroups", "detail_groups")
        }
        if (missingProperty == null) {
            result = WeeksNotesResponse(
                    planDescription = planDescription_!!,
                    detailGroups = detailGroups_!!
            )
        } else {
            // The message ends with the reader's current path, giving the location of the rejected
            // object.
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: WeeksNotesResponse?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("plan_description")
        writer.value(value_.planDescription)
        writer.name("detail_groups")
        detailGroupsAdapter.toJson(writer, value_.detailGroups)
        writer.endObject()
    }

    private companion object {
        init {
            StringDecoder.load(-2762197348627678539L)
        }
    }
}
