/*
 * Converts ChallengeInfo to and from a JSON object with challenge_id and name. challenge_id goes
 * through a String adapter obtained from Moshi at construction, while name is read and written
 * directly on the reader and writer. fromJson skips unknown keys and collects both fields, then
 * throws one JsonDataException if either is still null. toJson writes challenge_id and then name.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiChallengeInfoJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<ChallengeInfo>("KotshiJsonAdapter(ChallengeInfo)") {
    companion object {
        init {
            StringDecoder.initialize(1794612645138132133L)
        }
    }

    init {
        StringDecoder.initialize(1794612645138132133L)
    }

    /** Accessor for all required property adapters */
    private val challengeIdAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "challengeId", "adapter(...)")

    /**
     * Index 0 is challenge_id and index 1 is name, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("challenge_id", "name")

    override fun fromJson(reader: JsonReader): ChallengeInfo? {
        // A JSON null for the whole object returns null without entering the object.
        if (reader.peek() == JsonReader.Token.NULL) { return reader.nextNull<ChallengeInfo>() }
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        var challengeIdValue: String? = null
        var nameValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // challenge_id is handed to its adapter as a whole value, whereas name is
                    // checked for null by hand before nextString is called.
                    challengeIdValue = challengeIdAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for name is consumed and left unset, so it is later
                    // reported as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        nameValue = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"challenge_id":"c1","name":null} ends with only name/name passed to
        // appendMissing, and then the throw.
        if (challengeIdValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "challengeId", "challenge_id")
        }
        if (nameValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "name", "name")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
        }
        val result = ChallengeInfo(
                challengeId = challengeIdValue!!,
                name = nameValue!!
                )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeInfo?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("challenge_id")
        challengeIdAdapter.toJson(writer, value_.challengeId)
        // name is written with value(String) directly, whereas challengeId above goes through its
        // adapter.
        writer.name("name").value(value_.name)
        writer.endObject()
    }

}
