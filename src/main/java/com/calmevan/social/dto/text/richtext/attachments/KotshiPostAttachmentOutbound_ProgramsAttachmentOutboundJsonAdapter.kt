/*
 * Reads and writes a program attachment as a JSON object holding "program_id" and a "type" label.
 * Reading keeps program_id, discards the label and skips unknown names. If program_id is absent or
 * null, it throws JsonDataException ending with the reader's path. Writing uses
 * MoshiAdapters.beginObjectWithLabel with the label "program" and the name "program_id", then
 * writes the id value and ends the object.
 */
package com.calmevan.social.dto.text.richtext.attachments

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import shared.StringDecryptor

class KotshiPostAttachmentOutbound_ProgramsAttachmentOutboundJsonAdapter : NamedJsonAdapter<PostAttachmentOutbound.ProgramsAttachmentOutbound>("KotshiJsonAdapter(PostAttachmentOutbound.ProgramsAttachmentOutbound)") {
    init {
        StringDecryptor.load(2675803948451255285L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("program_id", "type")

    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): PostAttachmentOutbound.ProgramsAttachmentOutbound? {
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            return jsonReader.nextNull()
        }
        jsonReader.beginObject()
        var programId: String? = null
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                // Skipping a null program_id leaves the variable null, so that case goes through
                // the same missing-field error.
                0 -> if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue()
                } else {
                    programId = jsonReader.nextString()
                }
                // The "type" label is consumed and ignored, since the polymorphic adapter picks
                // this class before this point.
                1 -> jsonReader.nextString()
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        var errors: StringBuilder? = null
        if (programId == null) {
            errors = MissingFieldHelper.appendMissingProperty(null, "programId", "program_id")
        }
        if (errors != null) {
            // The suffix is added after endObject, so the reported path points at this attachment
            // object.
            errors.append(" (at path ").append(jsonReader.path).append(')')
            throw JsonDataException(errors.toString())
        }
        // programId cannot be null at this point, because the missing case has already thrown.
        return PostAttachmentOutbound.ProgramsAttachmentOutbound(programId!!)
    }

    @Throws(IOException::class)
    override fun toJson(jsonWriter: JsonWriter, programsAttachmentOutbound: PostAttachmentOutbound.ProgramsAttachmentOutbound?) {
        if (programsAttachmentOutbound == null) {
            jsonWriter.nullValue()
        } else {
            MoshiAdapters.beginObjectWithLabel(jsonWriter, "type", "program", "program_id").value(programsAttachmentOutbound.programId).endObject()
        }
    }
}
