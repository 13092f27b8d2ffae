/*
 * Maps the OfferDurationUnit enum to and from the JSON strings "months" and "days", and passes
 * JSON null through as null in both directions.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import util.IntHasher
import support.StringDecoder

class KotshiOfferDuration_OfferDurationUnitJsonAdapter : NamedJsonAdapter<OfferDuration.OfferDurationUnit>("KotshiJsonAdapter(OfferDuration.OfferDurationUnit)") {
    init {
        StringDecoder.decode(4173418341086454693L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("months", "days")

    override fun fromJson(reader: JsonReader): OfferDuration.OfferDurationUnit? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<OfferDuration.OfferDurationUnit>()
        // selectString returns -1 without consuming a string that matches no option, so the else
        // branch can still read it with nextString for the message; for example, "weeks" throws
        // naming "weeks" and the path.
        return when (reader.selectString(options)) {
            0 -> OfferDuration.OfferDurationUnit.MONTHS
            1 -> OfferDuration.OfferDurationUnit.DAYS
            else -> throw JsonDataException(IntHasher.concat("Expected one of [months, days] but was ", reader.nextString(), " at path ", reader.path))
        }
    }

    override fun toJson(writer: JsonWriter, value: OfferDuration.OfferDurationUnit?) {
        if (value == null) { writer.nullValue(); return; }
        when (value) {
	        OfferDuration.OfferDurationUnit.MONTHS -> writer.value("months")
	        OfferDuration.OfferDurationUnit.DAYS -> writer.value("days")
        }
    }
}
