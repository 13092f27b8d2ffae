/*
 * Reads and writes AvatarWithRank as a JSON object with user_info and rank keys using Moshi.
 * fromJson walks the object's fields, passing user_info to a UserInfo adapter resolved once from
 * the given Moshi and reading rank as an int. It then checks that user_info was found before
 * building the data class. toJson writes both keys in a fixed order.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiAvatarWithRankJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AvatarWithRank>("KotshiJsonAdapter(AvatarWithRank)") {
    init {
        StringDecoder.prepare(6967958469415413030L)
    }

    private val userInfoAdapter: JsonAdapter<UserInfo> = MoshiAdapters.adapter(moshi, UserInfo::class.java, "userInfo", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of("user_info","rank")

    override fun fromJson(reader: JsonReader): AvatarWithRank? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var userInfoValue: UserInfo? = null
        var rankValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 // If the user_info key appears more than once, the later value overwrites the
                 // earlier one.
                 0 -> userInfoValue = userInfoAdapter.fromJson(reader)
                 1 -> {
                    // A null rank is consumed and left as null, so {"rank": null} and an absent
                    // rank build the same object.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rankValue = reader.nextInt()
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
        // Only user_info is checked for absence; rank may stay null.
        val errorBuilder: StringBuilder? = if (userInfoValue == null) {
            MissingFieldHelper.appendMissingProperty(null, "userInfo", "user_info")
        } else {
            null
        }
        if (errorBuilder != null) {
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }
        return AvatarWithRank(
                userInfo = userInfoValue!!,
                rank = rankValue
        )
    }

    override fun toJson(writer: JsonWriter, value: AvatarWithRank?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("user_info")
        userInfoAdapter.toJson(writer, value.userInfo)

        writer.name("rank")
        // rank is passed through unchanged, so a null rank goes to the writer as a null value
        // rather than being skipped here.
        writer.value(value.rank)

        writer.endObject()
    }

}
