/*
 * Converts LeaderboardToken to and from a JSON object with the keys token_type, expires_in and
 * access_token. Reading stores each key in a local with a set flag, then reports every absent key
 * in one JsonDataException before building the token. Writing emits all three keys in a fixed
 * order.
 */
package com.raltabex.dto.leaderboard

import com.squareup.moshi.JsonDataException
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as Util

class KotshiLeaderboardTokenJsonAdapter : JsonAdapter<LeaderboardToken>("KotshiJsonAdapter(LeaderboardToken)") {
    /**
     * selectName returns index 0, 1 or 2 in this key order, so any reordering here must be matched
     * in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token_type", "expires_in", "access_token")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LeaderboardToken? {
        // A top-level JSON null yields a null token rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<LeaderboardToken>()

        reader.beginObject()

        var builder: StringBuilder? = null

        var tokentypeValue: String? = null
        var tokentypeIsSet = false
        // Zero is only a placeholder, because the flag check below rejects any object without a
        // non-null expires_in.
        var expiresinValue: Long = 0
        var expiresinIsSet = false
        var accesstokenValue: String? = null
        var accesstokenIsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and leaves the flag false, so a null value is
                    // reported the same way as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        tokentypeValue = reader.nextString()
                        tokentypeIsSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        expiresinValue = reader.nextLong()
                        expiresinIsSet = true
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        accesstokenValue = reader.nextString()
                        accesstokenIsSet = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All three checks run before anything is thrown, so one error can name several missing
        // keys through the shared builder.
        if (!tokentypeIsSet) {
            builder = Util.missingProperty(builder, "tokenType", "token_type")
        }
        if (!expiresinIsSet) {
            builder = Util.missingProperty(builder, "expiresIn", "expires_in")
        }
        if (!accesstokenIsSet) {
            builder = Util.missingProperty(builder, "accessToken", "access_token")
        }

        if (builder != null) throw JsonDataException(builder.append(" (at path ").append(reader.getPath()).append(')').toString())

        // The non-null assertions hold because reaching this line means every flag was true.
        return LeaderboardToken(tokentypeValue!!, expiresinValue, accesstokenValue!!)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LeaderboardToken?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("token_type")
        writer.value(value.tokenType)
        writer.name("expires_in")
        writer.value(value.expiresIn)
        writer.name("access_token")
        writer.value(value.accessToken)
        writer.endObject()
    }
}
