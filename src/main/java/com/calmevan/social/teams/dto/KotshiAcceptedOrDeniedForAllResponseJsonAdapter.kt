/*
 * Converts AcceptedOrDeniedForAllResponse to and from a JSON object with the keys username,
 * team_name and count. It reads and writes the values directly on the reader and writer rather
 * than through adapters, which is why the constructor takes no Moshi. fromJson fills nullable
 * locals, plus a separate flag for the primitive count, and skips unknown keys and JSON nulls. It
 * then throws one JsonDataException that covers every field left unset. toJson writes the three
 * keys in a fixed order.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiAcceptedOrDeniedForAllResponseJsonAdapter :
        NamedJsonAdapter<AcceptedOrDeniedForAllResponse>("KotshiJsonAdapter(AcceptedOrDeniedForAllResponse)") {
    companion object {
        init {
            StringDecoder.initialize(8992360885784104185L)
        }
    }

    init {
        StringDecoder.initialize(8992360885784104185L)
    }

    private val options = JsonReader.Options.of("username", "team_name", "count")

    override fun fromJson(reader: JsonReader): AcceptedOrDeniedForAllResponse? {
        if (reader.peek() == JsonReader.Token.NULL) { return reader.nextNull<AcceptedOrDeniedForAllResponse>() }
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        var usernameValue: String? = null
        var teamNameValue: String? = null
        // count is an Int and cannot mark its absence with null. countSet records whether a number
        // was actually read, and the 0 here is only a placeholder.
        var countValue: Int = 0
        var countSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is consumed and leaves usernameValue null, so an explicit null
                    // is reported exactly like an absent key. If the key repeats with null, the
                    // earlier string is kept.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        usernameValue = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        teamNameValue = reader.nextString()
                    }
                }
                2 -> {
                    // A null count leaves the property missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt fails when the value cannot be read as an Int, for example 1.5
                        // or 3000000000. Once countSet is true, a later repeated count key holding
                        // null does not clear it.
                        countValue = reader.nextInt()
                        countSet = true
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
        if (usernameValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "username", "username")
        }
        if (teamNameValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "teamName", "team_name")
        }
        // This tests the flag rather than countValue, so a real count of 0 is accepted while a
        // missing or null count is reported.
        if (!countSet) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "count", "count")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
        }
        val result = AcceptedOrDeniedForAllResponse(
                username = usernameValue!!,
                teamName = teamNameValue!!,
                count = countValue
                )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AcceptedOrDeniedForAllResponse?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("username").value(value_.username)
        writer.name("team_name").value(value_.teamName)
        // count is written as a JSON number. username and teamName are non-null at this point
        // because fromJson never builds the object without them.
        writer.name("count").value(value_.count)
        writer.endObject()
    }

}
