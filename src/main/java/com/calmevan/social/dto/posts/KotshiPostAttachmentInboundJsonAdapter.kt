/*
 * Chooses among the PostAttachmentInbound subtypes by the string under the object's type key.
 * fromJson scans a peeked copy of the input for that key and maps its value through options to the
 * adapter at the same index. That adapter then reads the whole object from the original reader. A
 * label that is unknown or missing goes to the Unsupported adapter. toJson picks the adapter by
 * the runtime class of the value.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import util.StringDecryptor

internal class KotshiPostAttachmentInboundJsonAdapter(moshi: Moshi)
    : NamedJsonAdapter<PostAttachmentInbound>("KotshiJsonAdapter(PostAttachmentInbound)") {
    init {
        StringDecryptor.load(-5362543726017480645L)
    }

    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of(
        "type")

    /**
     * The order here must match the adapters array below and the fixed indexes in toJson. For
     * example, index 3 is program, which selects adapters[3], the Program adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "link",
        "on_demand_class",
        "photo",
        "program",
        "unavailable",
        "workout")

    private val defaultAdapter: JsonAdapter<PostAttachmentInbound> =
        moshi.adapter<PostAttachmentInbound>(PostAttachmentInbound.Unsupported::class.java)

    private val adapters: Array<JsonAdapter<PostAttachmentInbound>> = arrayOf(
        moshi.adapter<PostAttachmentInbound>(PostAttachmentInbound.Link::class.java),
        moshi.adapter<PostAttachmentInbound>(PostAttachmentInbound.OnDemandClass::class.java),
        moshi.adapter<PostAttachmentInbound>(PostAttachmentInbound.Photos::class.java),
        moshi.adapter<PostAttachmentInbound>(PostAttachmentInbound.Program::class.java),
        moshi.adapter<PostAttachmentInbound>(PostAttachmentInbound.Unavailable::class.java),
        moshi.adapter<PostAttachmentInbound>(PostAttachmentInbound.Workout::class.java))

    override fun fromJson(reader: JsonReader): PostAttachmentInbound? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // Works on a copy, so the original reader stays at the start of the object and the chosen
        // adapter sees every key, including type.
        val peek: JsonReader = reader.peekJson()
        peek.use {
            // Lets the copy skip names and values without throwing, even if the original reader is
            // set to fail on unknown keys.
            peek.setFailOnUnknown(false)
            peek.beginObject()
            // Example: for {"url":"u","type":"program"}, the url pair is skipped, selectString on
            // "program" returns 3, and the Program adapter parses the object from its start.
            while (peek.hasNext()) {
                if (peek.selectName(labelKeyOptions) == -1) {
                    peek.skipName()
                    peek.skipValue()
                    continue
                }
                val labelIndex: Int = peek.selectString(options)
                // A label that is not listed in options falls back to Unsupported instead of
                // failing.
                if (labelIndex == -1) {
                    return defaultAdapter.fromJson(reader)
                }
                else {
                    return adapters[labelIndex].fromJson(reader)
                }
            }
            // Reached when the object has no type key at all.
            return defaultAdapter.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: PostAttachmentInbound?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The when must cover every subtype to compile as an expression, so a new subtype needs a
        // branch here as well as entries in options and adapters.
        val adapter: JsonAdapter<PostAttachmentInbound> =
            when (value) {
                is PostAttachmentInbound.Link -> adapters[0]
                is PostAttachmentInbound.OnDemandClass -> adapters[1]
                is PostAttachmentInbound.Photos -> adapters[2]
                is PostAttachmentInbound.Program -> adapters[3]
                is PostAttachmentInbound.Unavailable -> adapters[4]
                is PostAttachmentInbound.Workout -> adapters[5]
                is PostAttachmentInbound.Unsupported -> defaultAdapter
            }
        adapter.toJson(writer, value)
    }
}
