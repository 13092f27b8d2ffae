/*
 * Reads and writes OfferPhase with the keys "offer_type", "offer_cost_in_cents" and
 * "offer_duration", and delegates type and duration to adapters fetched from Moshi. No key is
 * required. fromJson records in a bit mask which keys appeared; if any are absent, it builds the
 * object through OfferPhase's synthetic defaults constructor so the class's own defaults apply.
 * That constructor is found by reflection and cached in a volatile field reused by later calls.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

class KotshiOfferPhaseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<OfferPhase>("KotshiJsonAdapter(OfferPhase)") {
    init {
        StringDecoder.decode(7900869916643744742L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("offer_type", "offer_cost_in_cents", "offer_duration")
    private val offerTypeAdapter: JsonAdapter<OfferPhase.OfferPhaseType> = MoshiAdapters.createAdapter(moshi, OfferPhase.OfferPhaseType::class.java, "offerType", "adapter(...)")
    private val offerDurationAdapter: JsonAdapter<OfferDuration> = MoshiAdapters.createAdapter(moshi, OfferDuration::class.java, "offerDuration", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<OfferPhase>? = null
    override fun fromJson(reader: JsonReader): OfferPhase? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<OfferPhase>()
        reader.beginObject()
        var offerType: OfferPhase.OfferPhaseType? = null
        var offerCostInCents: Int? = null
        var offerDuration: OfferDuration? = null
        // mask0 starts with every bit set. Each key read clears its bit: 0x1 for type, 0x2 for
        // cost, 0x4 for duration.
        var mask0 = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
offerType = offerTypeAdapter.fromJson(reader)
	                mask0 = mask0 and 0x1.inv()
}
                1 -> {
// An explicit null cost is skipped but still clears bit 0x2, so null is passed on instead of the
// class default.
if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else offerCostInCents = reader.nextInt()
	                mask0 = mask0 and 0x2.inv()
}
                2 -> {
offerDuration = offerDurationAdapter.fromJson(reader)
	                mask0 = mask0 and 0x4.inv()
}
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Bits still set mark properties absent from the JSON; the synthetic constructor applies their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
	        return OfferPhase(offerType, offerCostInCents, offerDuration,
            )
        }
        // The volatile field is read once into a local. Concurrent first calls may each look up
        // and store the constructor, and each stores the same one.
        var localConstructor: Constructor<OfferPhase>? = constructorRef
        if (localConstructor == null) {
	        localConstructor = OfferPhase::class.java.getDeclaredConstructor(OfferPhase.OfferPhaseType::class.java, Int::class.javaObjectType, OfferDuration::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
 	        this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(offerType, offerCostInCents, offerDuration, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: OfferPhase?) {
        if (value == null) { writer.nullValue(); return; }
        var writer = writer
        writer = writer.beginObject()
        writer = writer.name("offer_type")
        offerTypeAdapter.toJson(writer, value.offerType)
        writer = writer.name("offer_cost_in_cents").value(value.offerCostInCents)
        writer = writer.name("offer_duration")
        offerDurationAdapter.toJson(writer, value.offerDuration)
        writer.endObject()
    }
}
