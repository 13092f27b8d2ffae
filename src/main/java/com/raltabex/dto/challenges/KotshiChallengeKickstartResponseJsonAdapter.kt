/*
 * Converts ChallengeKickstartResponse to and from JSON with Moshi, mapping joined_challenge to
 * joinedChallenge. fromJson reads the object key by key and records in a bitmask which defaulted
 * constructor arguments were supplied. It then calls either the primary constructor or the Kotlin
 * default-argument constructor, which is fetched once by reflection and cached. toJson always
 * writes the field.
 */
package com.raltabex.dto.challenges

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter

class KotshiChallengeKickstartResponseJsonAdapter : NamedJsonAdapter<ChallengeKickstartResponse>("KotshiJsonAdapter(ChallengeKickstartResponse)") {
    /**
     * Caches the synthetic default-argument constructor. It is volatile so that a lookup made on
     * one thread is seen by others; a race only repeats the lookup.
     */
    @Volatile
    private var defaultConstructor: Constructor<ChallengeKickstartResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("joined_challenge")

    override fun fromJson(reader: JsonReader): ChallengeKickstartResponse? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ChallengeKickstartResponse>()
        reader.beginObject()
        // All bits set means every defaulted parameter should still take its default; bit 0 stands
        // for joinedChallenge.
        var mask_0 = -1
        var joinedChallenge_0: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped, which keeps the default false and leaves bit 0 set.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        joinedChallenge_0 = reader.nextBoolean()
                        mask_0 = mask_0 and 0xfffffffe.toInt()
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays in
                    // step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared, as with {"joined_challenge":true}, so the value came from JSON and the
        // primary constructor can be used directly.
        if (mask_0 == 0xfffffffe.toInt()) {
            return ChallengeKickstartResponse(joinedChallenge = joinedChallenge_0)
        }
        // Otherwise the mask, still -1, tells the synthetic constructor to use the Kotlin default
        // for joinedChallenge; the trailing null fills the DefaultConstructorMarker slot.
        val localConstructor = this.defaultConstructor ?: ChallengeKickstartResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.defaultConstructor = it}
        val instance =
        localConstructor.newInstance(joinedChallenge_0, mask_0, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: ChallengeKickstartResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("joined_challenge").value(value.joinedChallenge)
        writer.endObject()
    }
}
