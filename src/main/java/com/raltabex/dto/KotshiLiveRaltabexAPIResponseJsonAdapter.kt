/*
 * Converts LiveRaltabexAPIResponse to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. The five nested lists go through list adapters that are built once
 * from the Moshi instance and reused for every call. Reading passes from fromJson to
 * kotshiFromJson, which matches each key by its index in options and records what it saw, then
 * overlays those values on a default instance. fromJson opens the object and kotshiFromJson closes
 * it, so the two must always run as a pair.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.NamedJsonAdapter

/**
 * Reads and writes LiveRaltabexAPIResponse; a field that is absent or null in the JSON keeps the
 * value from the no-argument constructor.
 */
class KotshiLiveRaltabexAPIResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LiveRaltabexAPIResponse>("KotshiJsonAdapter(LiveRaltabexAPIResponse)") {
    /**
     * Each list adapter is resolved once, at construction, with no qualifier annotations; the
     * trailing string is the field name Moshi reports in errors about that field.
     */
    private val dataAdapter: JsonAdapter<List<Raltabex>> = moshi.adapter(Types.newParameterizedType(List::class.java, Raltabex::class.java), kotlin.collections.emptySet(), "data")
    private val instructorsAdapter: JsonAdapter<List<Instructor>> = moshi.adapter(Types.newParameterizedType(List::class.java, Instructor::class.java), kotlin.collections.emptySet(), "instructors")
    private val ridesAdapter: JsonAdapter<List<Ride>> = moshi.adapter(Types.newParameterizedType(List::class.java, Ride::class.java), kotlin.collections.emptySet(), "rides")
    private val equipmentAdapter: JsonAdapter<List<Equipment>> = moshi.adapter(Types.newParameterizedType(List::class.java, Equipment::class.java), kotlin.collections.emptySet(), "equipment")
    private val classTypesAdapter: JsonAdapter<List<ClassType>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClassType::class.java), kotlin.collections.emptySet(), "classTypes")
    /**
     * selectName returns a key's position in this list, so the when branches in kotshiFromJson
     * depend on this order: "count" is 0 and "class_types" is 10. Reordering or inserting a name
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "total", "show_previous", "show_next", "limit", "page", "data", "instructors", "rides", "equipment", "class_types")

    override fun fromJson(reader: JsonReader): LiveRaltabexAPIResponse? {
        // A top-level JSON null becomes a null response, and the object is never opened.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Only the opening brace is consumed here; kotshiFromJson reads the members and the
        // closing brace.
        reader.beginObject()
        return kotshiFromJson(reader)
    }

    /**
     * Writes all eleven keys in a fixed order, whatever the values are, and writes a null response
     * as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LiveRaltabexAPIResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("count")
        writer.value(value.count)
        writer.name("total")
        writer.value(value.total)
        writer.name("show_previous")
        writer.value(value.showPrevious)
        writer.name("show_next")
        writer.value(value.showNext)
        writer.name("limit")
        writer.value(value.limit)
        writer.name("page")
        writer.value(value.page)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("instructors")
        instructorsAdapter.toJson(writer, value.instructors)
        writer.name("rides")
        ridesAdapter.toJson(writer, value.rides)
        writer.name("equipment")
        equipmentAdapter.toJson(writer, value.equipment)
        writer.name("class_types")
        classTypesAdapter.toJson(writer, value.classTypes)
        writer.endObject()
    }

    /**
     * Each Int and Boolean needs its own _set flag because 0 or false cannot also mean "absent".
     * Each list uses null to mean "not seen", so it needs no flag.
     */
    private fun kotshiFromJson(reader: JsonReader): LiveRaltabexAPIResponse {
        var count_set = false
        var count_value: Int = 0
        var total_set = false
        var total_value: Int = 0
        var showPrevious_set = false
        var showPrevious_value: Boolean = false
        var showNext_set = false
        var showNext_value: Boolean = false
        var limit_set = false
        var limit_value: Int = 0
        var page_set = false
        var page_value: Int = 0
        var data_value: List<Raltabex>? = null
        var instructors_value: List<Instructor>? = null
        var rides_value: List<Ride>? = null
        var equipment_value: List<Equipment>? = null
        var classTypes_value: List<ClassType>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped, so the field keeps its default and nextInt is
                    // never called on it. For example, {"count": null, "total": 5} leaves
                    // count_set false, and the result gets the default count with a total of 5.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        count_set = true
                        count_value = reader.nextInt()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        total_set = true
                        total_value = reader.nextInt()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        showPrevious_set = true
                        showPrevious_value = reader.nextBoolean()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        showNext_set = true
                        showNext_value = reader.nextBoolean()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        limit_set = true
                        limit_value = reader.nextInt()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        page_set = true
                        page_value = reader.nextInt()
                    }
                }
                6 -> {
                    // If the list adapter returns null for a JSON null, data_value stays null and
                    // the default list is used later.
                    data_value = dataAdapter.fromJson(reader)
                }
                7 -> {
                    instructors_value = instructorsAdapter.fromJson(reader)
                }
                8 -> {
                    rides_value = ridesAdapter.fromJson(reader)
                }
                9 -> {
                    equipment_value = equipmentAdapter.fromJson(reader)
                }
                10 -> {
                    classTypes_value = classTypesAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Requires the closing brace that pairs with beginObject in fromJson; a key that repeats
        // in the input has already overwritten its earlier value.
        reader.endObject()
        // The no-argument instance supplies the fallback for every field that was absent or null.
        val result = LiveRaltabexAPIResponse()
        // copy replaces only the fields that were read. With input {"page": 2}, page becomes 2 and
        // every other field keeps its value from result.
        return result.copy (
            count = if (count_set) count_value else result.count,
            total = if (total_set) total_value else result.total,
            showPrevious = if (showPrevious_set) showPrevious_value else result.showPrevious,
            showNext = if (showNext_set) showNext_value else result.showNext,
            limit = if (limit_set) limit_value else result.limit,
            page = if (page_set) page_value else result.page,
            data = data_value ?: result.data,
            instructors = instructors_value ?: result.instructors,
            rides = rides_value ?: result.rides,
            equipment = equipment_value ?: result.equipment,
            classTypes = classTypes_value ?: result.classTypes
        )
    }
}
