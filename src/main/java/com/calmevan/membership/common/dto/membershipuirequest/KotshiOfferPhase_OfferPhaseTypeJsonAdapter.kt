/*
 * Maps the OfferPhaseType enum to and from the JSON strings "pay_as_you_go", "pay_up_front" and
 * "free", and passes JSON null through as null.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import util.IntHasher
import support.StringDecoder

class KotshiOfferPhase_OfferPhaseTypeJsonAdapter : NamedJsonAdapter<OfferPhase.OfferPhaseType>("KotshiJsonAdapter(OfferPhase.OfferPhaseType)") {
    init {
        StringDecoder.decode(6823896319876219901L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("pay_as_you_go", "pay_up_front", "free")

    override fun fromJson(reader: JsonReader): OfferPhase.OfferPhaseType? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<OfferPhase.OfferPhaseType>()
        // Indices 0 to 2 follow the order of the options list, so reordering that list without
        // these branches would map strings to the wrong constant. Any other string is read out and
        // reported, with the path, in a JsonDataException.
        return when (reader.selectString(options)) {
            0 -> OfferPhase.OfferPhaseType.PAY_AS_YOU_GO
            1 -> OfferPhase.OfferPhaseType.PAY_UP_FRONT
            2 -> OfferPhase.OfferPhaseType.FREE
            else -> throw JsonDataException(IntHasher.concat("Expected one of [pay_as_you_go, pay_up_front, free] but was ", reader.nextString(), " at path ", reader.path))
        }
    }

    override fun toJson(writer: JsonWriter, value: OfferPhase.OfferPhaseType?) {
        if (value == null) { writer.nullValue(); return; }
        when (value) {
	        OfferPhase.OfferPhaseType.PAY_AS_YOU_GO -> writer.value("pay_as_you_go")
	        OfferPhase.OfferPhaseType.PAY_UP_FRONT -> writer.value("pay_up_front")
	        OfferPhase.OfferPhaseType.FREE -> writer.value("free")
        }
    }
}
