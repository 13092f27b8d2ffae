/*
 * Reads and writes PostAttachmentDataInbound as a JSON object with a type key and a data key, and
 * both keys are required. Each value is parsed by an adapter obtained from Moshi. The two are read
 * independently, so the outer type value does not decide which subtype data becomes.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import util.StringDecryptor

internal class KotshiPostAttachmentDataInboundJsonAdapter(moshi: Moshi)
    : NamedJsonAdapter<PostAttachmentDataInbound>("KotshiJsonAdapter(PostAttachmentDataInbound)") {
    init {
        StringDecryptor.load(-4907426285918992544L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "data")

    private val typeAdapter: JsonAdapter<PostAttachmentType?> =
        MoshiAdapters.adapterForClass(moshi, PostAttachmentType::class.java, "type", "adapter(...)")

    private val dataAdapter: JsonAdapter<PostAttachmentInbound?> =
        MoshiAdapters.adapterForClass(moshi, PostAttachmentInbound::class.java, "data", "adapter(...)")

    override fun fromJson(reader: JsonReader): PostAttachmentDataInbound? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var tmpType: PostAttachmentType? = null
        var tmpData: PostAttachmentInbound? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here, or a key that never appears, leaves the local null, and the
                // checks below report it as missing.
                0 -> tmpType = typeAdapter.fromJson(reader)
                1 -> tmpData = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        if (tmpType == null) {
            missingProperty = MissingFieldHelper.missingProperty(null, "type", "type")
        }
        // Passing in the earlier builder chains both names into one message, so an object lacking
        // both keys reports type and then data in a single exception.
        if (tmpData == null) {
            missingProperty = MissingFieldHelper.missingProperty(missingProperty, "data", "data")
        }
        if (missingProperty != null)
        {
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // The checks above throw before this point if either local is null, so these assertions
        // cannot fail.
        return PostAttachmentDataInbound(
            type = tmpType!!,
            data = tmpData!!
        )
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentDataInbound?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("type")
        // toJson always writes type before data, whatever order the keys had when read.
        typeAdapter.toJson(writer, value.type)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
