/*
 * Converts PinnedPostUserInfo to and from a JSON object with two required keys, pinned_by and
 * pinned_at. Both values are decoded and encoded by delegate adapters resolved from the Moshi
 * instance at construction, so their formats are whatever those adapters produce. There are no
 * defaults, so no mask is needed: absence is detected only by a null local after parsing.
 */
package com.calmevan.social.dto.posts.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import org.joda.time.DateTime
import java.io.IOException

internal class KotshiPinnedPostUserInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(PinnedPostUserInfo)") {

    init {
        StringDecoder.prepare(-805231883739929137L)
    }

    /**
     * Resolved once per adapter instance; each nested pinned_by object goes through this delegate.
     */
    private val pinnedByAdapter: JsonAdapter<PinnedByUserInfo> = MoshiAdapters.classAdapter(moshi, PinnedByUserInfo::class.java, "pinnedBy", "adapter(...)")
    private val pinnedAtAdapter: JsonAdapter<DateTime> = MoshiAdapters.classAdapter(moshi, DateTime::class.java, "pinnedAt", "adapter(...)")

    private val options: JsonReader.Options = JsonReader.Options.of("pinned_by", "pinned_at")

    override fun toJson(writer: JsonWriter, value: Any?) {
        toJson(writer, value as PinnedPostUserInfo?)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PinnedPostUserInfo? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PinnedPostUserInfo>()
        }

        var pinnedBy: PinnedByUserInfo? = null
        var pinnedAt: DateTime? = null

        reader.beginObject()
        while(reader.hasNext()) {
                when(reader.selectName(options)) {
                                    0 ->
                    pinnedBy = pinnedByAdapter.fromJson(reader)
                    1 ->
                    pinnedAt = pinnedAtAdapter.fromJson(reader)
                                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()

        var error_0: StringBuilder? = null
        // A key that is absent, or whose delegate returns null, leaves its local null and is
        // reported here. Both keys can be named in one exception.
        if (pinnedBy == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "pinnedBy", "pinned_by")
        }
        if (pinnedAt == null) {
            error_0 = MissingFieldHelper.appendMissingField(error_0, "pinnedAt", "pinned_at")
        }
        if (error_0 != null) {
            throw JsonDataException(error_0.append(" (at path ${reader.path})").toString())
        }

        // Reached only when both checks passed, so the !! assertions hold.
        val result = PinnedPostUserInfo(
            pinnedBy = pinnedBy!!,
            pinnedAt = pinnedAt!!
        )

        return result
    }

    @Suppress("ReplacePutWithAssignment")
    fun toJson(writer: JsonWriter, value: PinnedPostUserInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        
        // Keys are written in options order, and each value goes to the same delegate used for
        // reading it.
        val writer_0 = writer.name("pinned_by")
        pinnedByAdapter.toJson(writer_0, value.pinnedBy)
        val writer_1 = writer.name("pinned_at")
        pinnedAtAdapter.toJson(writer_1, value.pinnedAt)
        writer.endObject()
    }

}
