/*
 * Converts OfferDuration to and from a JSON object with the keys "length" and "unit", and hands
 * the unit value to an adapter taken from the supplied Moshi instance. Reading needs both keys and
 * throws JsonDataException naming every missing one. Writing emits both keys, in that order.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

class KotshiOfferDurationJsonAdapter(moshi: Moshi) : NamedJsonAdapter<OfferDuration>("KotshiJsonAdapter(OfferDuration)") {
    init {
        StringDecoder.decode(-348652264101878668L)
    }

    /**
     * selectName returns the position in this list, so in fromJson 0 means length and 1 means
     * unit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("length", "unit")
    private val unitAdapter: JsonAdapter<OfferDuration.OfferDurationUnit> = MoshiAdapters.createAdapter(moshi, OfferDuration.OfferDurationUnit::class.java, "unit", "adapter(...)")

    override fun fromJson(reader: JsonReader): OfferDuration? {
        var length = 0
        var lengthIsSet = false
        var unit: OfferDuration.OfferDurationUnit? = null
        // A JSON null becomes a null OfferDuration rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<OfferDuration>()
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null length is skipped and leaves lengthIsSet false, so
                // {"length":null,"unit":"days"} fails as missing length. The separate flag is
                // needed because 0 is a valid length.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                     else { length = reader.nextInt(); lengthIsSet = true }
                1 -> unit = unitAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // Both checks run before the throw, so one message can report both fields, followed by the
        // reader path. A null unit from the JSON counts as missing.
        if (!lengthIsSet) errorBuilder = MissingFieldHelper.appendMissingField(null, "length", "length")
        if (unit == null) errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "unit", "unit")
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        return OfferDuration(length, unit!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferDuration?) {
        if (value == null) { writer.nullValue(); return; }
        var writer = writer
        writer = writer.beginObject()
        writer = writer.name("length").value(value.length)
        writer = writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.endObject()
    }
}
