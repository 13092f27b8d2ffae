/*
 * Converts TeamUserLabel values to and from JSON strings for Moshi. Reading matches the string
 * against a fixed list of names and maps its position to a constant. Writing emits the same
 * lowercase names, so the two directions stay in step.
 */
package com.calmevan.social.dto.user

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTeamUserLabelJsonAdapter : NamedJsonAdapter<TeamUserLabel>("KotshiJsonAdapter(TeamUserLabel)") {

    init{StringDecoder.a(-8465297758446092829L)}

    /**
     * Order matters: fromJson maps index 0, 1 and 2 to VERIFIED, RALTABEX_INSTRUCTOR and UNKNOWN,
     * so reordering these names changes which label is decoded.
     */
    private val  options: JsonReader.Options = JsonReader.Options.of("verified", "raltabex_instructor", "unknown")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TeamUserLabel? {
        // A JSON null decodes to a null label instead of failing.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamUserLabel>()
        // selectString returns -1 for an unlisted string without consuming it, so the else branch
        // can still read that string with nextString for the error message.
        return when (reader.selectString(options)) {
            0 -> TeamUserLabel.VERIFIED
            1 -> TeamUserLabel.RALTABEX_INSTRUCTOR
            2 -> TeamUserLabel.UNKNOWN

            else -> throw JsonDataException(
                "Expected one of [verified, raltabex_instructor, unknown] but was ${reader.nextString()} at path ${reader.getPath()}"
            )
        }
    }

    @Throws(IOException::class) override fun toJson(writer: JsonWriter, value: TeamUserLabel?) {
        // A null label writes JSON null, matching how fromJson reads null.
        if (value == null) { writer.nullValue(); return }
        when (value) {
            TeamUserLabel.VERIFIED -> writer.value("verified")
            TeamUserLabel.RALTABEX_INSTRUCTOR -> writer.value("raltabex_instructor")
            TeamUserLabel.UNKNOWN -> writer.value("unknown")
        }
    }
}
