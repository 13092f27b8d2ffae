/*
 * Converts HomeScreenResponse to and from JSON with Moshi, reading "data" through a list-of-Module
 * adapter and "layout_name" as a string. Reading makes one pass over the object, then reports a
 * missing or null layout_name as a JsonDataException that carries the reader path. A non-null
 * response is always written with both names.
 */
package com.raltabex.dto.homescreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter as KotshiJsonAdapter
import o.ReflectionCache

class KotshiHomeScreenResponseJsonAdapter(moshi: Moshi) : KotshiJsonAdapter<HomeScreenResponse>("KotshiJsonAdapter(HomeScreenResponse)") {
    private val dataAdapter: JsonAdapter<List<Module>>
    
    private val options: JsonReader.Options
    
    init {
        dataAdapter = moshi.adapter<List<Module>>(
                Types.newParameterizedType(List::class.java, Module::class.java),
                emptySet(), "data")
        // The order here sets the selectName results: 0 is "data", 1 is "layout_name", and -1 is
        // any other name.
        options = JsonReader.Options.of("data", "layout_name")
    }
    
    override fun fromJson(reader: JsonReader): HomeScreenResponse? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var layoutNameBuilder: StringBuilder? = null
        var data: List<Module>? = null
        var layoutName: String?
        var layoutNameB: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null is skipped, so layoutNameB stays null and is treated
                    // as missing below.
                    if (reader.peek() !== JsonReader.Token.NULL) {
                        layoutNameB = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                -1 -> { // Unknown name, skip it.
                    // The name and its value are both skipped so the next hasNext sees the
                    // following property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only when layout_name was absent or null; a non-null builder returned by the helper
        // leads to the exception below.
        if (layoutNameB == null) layoutNameBuilder = o.MissingFieldHelper.missingProperty(layoutNameBuilder, "layoutName", "layout_name")
        if (layoutNameBuilder != null) {
            throw JsonDataException(layoutNameBuilder!!.append(" (at path ")
                    .append(reader.path).append(')').toString())
        }
        layoutName = layoutNameB
        // data keeps the constructor default when it was absent from the JSON
        val result = HomeScreenResponse(layoutName = layoutName!!)
        // If the adapter returns null, data falls back to the constructor default as well.
        return result.copy(data = data ?: result.data)
    }
    
    override fun toJson(writer: JsonWriter, `object`: HomeScreenResponse?) {
        if (`object` == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, `object`.data)
        writer.name("layout_name")
        writer.value(`object`.layoutName)
        writer.endObject()
    }
}
