/*
 * Converts ClassGroupDetailSection to and from a JSON object with keys id, name, description,
 * data, section_rides and total, handing the two list fields to Moshi adapters built for the
 * element types. Reading fills local variables in any key order, skips unknown keys and then
 * checks required fields in one pass. Any failed checks are reported together in a single
 * JsonDataException, so a payload missing several fields names all of them at once. Writing emits
 * every key in a fixed order, including JSON null for a null string.
 */
package com.raltabex.dto.programs

import com.raltabex.dto.Ride
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiClassGroupDetailSectionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ClassGroupDetailSection>("KotshiJsonAdapter(ClassGroupDetailSection)") {
    /**
     * Both list adapters are looked up once, without qualifier annotations, and reused on every
     * call; the last argument is the property name.
     */
    private val dataAdapter: JsonAdapter<List<Ride>> = moshi.adapter<List<Ride>>(Types.newParameterizedType(List::class.java, Ride::class.java), kotlin.collections.emptySet(), "data");
    private val sectionRidesAdapter: JsonAdapter<List<SectionRideDisplayInfo>> = moshi.adapter<List<SectionRideDisplayInfo>>(Types.newParameterizedType(List::class.java, SectionRideDisplayInfo::class.java), kotlin.collections.emptySet(), "sectionRides");
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * breaks the when branches in readSection.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "data", "section_rides", "total")
    override fun fromJson(reader: JsonReader): ClassGroupDetailSection? = readSection(reader)
    override fun toJson(writer: JsonWriter, value: ClassGroupDetailSection?): Unit = with(value) {
        if (this == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(id)
        writer.name("name")
        writer.value(name)
        writer.name("description")
        writer.value(description)
        writer.name("data")
        dataAdapter.toJson(writer, data)
        writer.name("section_rides")
        sectionRidesAdapter.toJson(writer, sectionRides)
        writer.name("total")
        writer.value(total)
        writer.endObject()
    }

    /**
     * For id, name, description and total, a JSON null is skipped, so those keep their defaults;
     * data and section_rides are passed to their adapters even when null.
     */
    private fun readSection(reader: JsonReader): ClassGroupDetailSection? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<ClassGroupDetailSection?>() else {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var data: List<Ride>? = null
        var sectionRides: List<SectionRideDisplayInfo>? = null
        // Zero cannot mark absence, so nameSet_total records a real value; for example,
        // {"data":[],"section_rides":[],"total":null} leaves the flag false and fails the check
        // below.
        var total: Int = 0
        var nameSet_total: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                /* id               = */0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { val nextId: String? = reader.nextString(); id = nextId; }
                /* name             = */1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { val nextName: String? = reader.nextString(); name = nextName; }
                /* description      = */2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { val nextDescription: String? = reader.nextString(); description = nextDescription; }
                /* data             = */3 -> { val nextData: List<Ride>? = dataAdapter.fromJson(reader); data = nextData; }
                /* sectionRides     = */4 -> { val nextSectionRides: List<SectionRideDisplayInfo>? = sectionRidesAdapter.fromJson(reader); sectionRides = nextSectionRides; }
                /* total            = */5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { val nextTotal: Int = reader.nextInt(); total = nextTotal; nameSet_total = true; }
                 -1                   -> {
                    // A key not in options returns -1; both its name and value must be consumed to
                    // keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each failed check adds its property name, and the JSON key where it differs, to one
        // shared message; only then is the exception thrown with the reader's path.
        run{ var __exception: StringBuilder? = null
            if (data == null) {
                __exception = __exception.appendNullableError("data")
            }
            if (sectionRides == null) {
                __exception = __exception.appendNullableError("sectionRides", "section_rides")
            }
            if (nameSet_total == false) {
                __exception = __exception.appendNullableError("total")
            }
            if (__exception != null) {
                throw JsonDataException(__exception.append(" (at path ").append(reader.getPath()).append(')').toString())
            } }
        // The non-null assertions cannot fire, because a null data or sectionRides has already
        // thrown above.
        ClassGroupDetailSection(id, name, description, data!!, sectionRides!!, total)
    }
}
