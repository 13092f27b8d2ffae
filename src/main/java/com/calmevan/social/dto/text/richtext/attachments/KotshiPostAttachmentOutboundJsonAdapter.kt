/*
 * Serializes PostAttachmentOutbound values polymorphically by their "type" label. Reading scans a
 * peeked copy of the reader for that label and maps its value through options to an index. It then
 * hands the untouched real reader to the subtype adapter at that index. Writing picks the index
 * from the runtime subtype instead. The order of adapters, options and the when branches must stay
 * in step: 0 is link, 1 is on_demand_class and 2 is program.
 */
package com.calmevan.social.dto.text.richtext.attachments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import shared.StringDecryptor

class KotshiPostAttachmentOutboundJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostAttachmentOutbound>("KotshiJsonAdapter(PostAttachmentOutbound)") {
    init {
        StringDecryptor.load(3075346027304869853L)
    }

    private val adapters: Array<JsonAdapter<PostAttachmentOutbound>> = arrayOf(moshi.adapter<PostAttachmentOutbound>(PostAttachmentOutbound.LinkAttachmentOutbound::class.java), moshi.adapter<PostAttachmentOutbound>(PostAttachmentOutbound.OnDemandClassAttachmentOutbound::class.java), moshi.adapter<PostAttachmentOutbound>(PostAttachmentOutbound.ProgramsAttachmentOutbound::class.java))
    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of("type")
    private val options: JsonReader.Options = JsonReader.Options.of("link", "on_demand_class", "program")

    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): PostAttachmentOutbound? {
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            return jsonReader.nextNull()
        }
        // Look ahead for the "type" label without consuming the real reader
        jsonReader.peekJson().use { peekJson ->
            peekJson.setFailOnUnknown(false)
            peekJson.beginObject()
            while (peekJson.hasNext()) {
                if (peekJson.selectName(labelKeyOptions) == -1) {
                    peekJson.skipName()
                    peekJson.skipValue()
                    continue
                }
                // selectString leaves an unmatched value unconsumed, so the next line can still
                // read it into the error message, for example a type of "image".
                val index = peekJson.selectString(options)
                if (index == -1) {
                    throw JsonDataException("Expected one of [link, on_demand_class, program] for key 'type' but found " + peekJson.nextString())
                }
                // Only the peek copy has advanced, so the subtype adapter reads the whole object
                // from its start, including the "type" field.
                return adapters[index].fromJson(jsonReader)
            }
            // Reached when the object closes without a "type" key, including an empty object {}.
            throw JsonDataException("Missing label for type")
        }
    }

    @Throws(IOException::class)
    override fun toJson(jsonWriter: JsonWriter, postAttachmentOutbound: PostAttachmentOutbound?) {
        if (postAttachmentOutbound == null) {
            jsonWriter.nullValue()
            return
        }
        adapters[when (postAttachmentOutbound) {
            is PostAttachmentOutbound.LinkAttachmentOutbound -> 0
            is PostAttachmentOutbound.OnDemandClassAttachmentOutbound -> 1
            is PostAttachmentOutbound.ProgramsAttachmentOutbound -> 2
        }].toJson(jsonWriter, postAttachmentOutbound)
    }
}
