/*
 * Reads and writes VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem, an object with a
 * string "id" and a "data" object handled by the WorkoutDayRecommendation adapter from Moshi.
 * fromJson fills both fields in a single pass over the keys and skips any others. It then reports
 * all missing fields in one JsonDataException before building the item. toJson writes the same two
 * keys in the order id, data.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiVirtualCoachHomeModuleItem_WorkoutDayRecommendationItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem>("KotshiJsonAdapter(VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem)") {

    init {
        StringDecoder.load(-2925032111475624893L)
    }

    private val dataAdapter: JsonAdapter<WorkoutDayRecommendation> = MoshiAdapters.classAdapter(moshi, WorkoutDayRecommendation::class.java, "data", "adapter(...)")

    /**
     * selectName returns the index in this list, so case 0 is id and case 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem>()
        }
        var id_Value: String? = null
        var data_Value: WorkoutDayRecommendation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id is skipped rather than stored and is later reported as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id_Value = reader.nextString()
                    }
                }
                1 -> {
                    // Null handling for data, including an explicit null, is left to dataAdapter;
                    // a null result is reported as missing below.
                    data_Value = dataAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        if (id_Value == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(null, "id", "id")
        }
        // Passing on the builder from the id check lets one message list both fields; for example
        // {} names id and then data.
        if (data_Value == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "data", "data")
        }
        if (errorBuilder != null) {
            val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
            throw JsonDataException(message)
        }
        // Both !! hold because any null field has already thrown.
        return VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem(
            id = id_Value!!,
            data = data_Value!!
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.load(-2925032111475624893L)
        }
    }
}
