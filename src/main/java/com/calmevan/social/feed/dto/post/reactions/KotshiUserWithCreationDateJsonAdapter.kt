/*
 * Converts UserWithCreationDate, the element type of the user_reactions list, to and from an
 * object with the keys user_info and created_at. The user info goes through a FeedUserInfo adapter
 * and the timestamp through a DateTime adapter, both resolved from Moshi at construction. fromJson
 * requires both fields and reports any that are missing together.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import org.joda.time.DateTime

class KotshiUserWithCreationDateJsonAdapter(moshi: Moshi) :
        LabeledJsonAdapter<UserWithCreationDate>("KotshiJsonAdapter(UserWithCreationDate)") {

    init {
        InitHook.onConstruct(-8726087859876279742L)
    }

    private val userInfoAdapter: JsonAdapter<FeedUserInfo> =
            MoshiAdapters.adapter(moshi, FeedUserInfo::class.java, "userInfo", "adapter(...)")
    /**
     * Moshi has no built-in handling for Joda DateTime, so this lookup depends on a DateTime
     * adapter being registered on the Moshi instance.
     */
    private val createdAtAdapter: JsonAdapter<DateTime> =
            MoshiAdapters.adapter(moshi, DateTime::class.java, "createdAt", "adapter(...)")
    /**
     * The order here must match the when branches in fromJson: user_info is 0 and created_at is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_info", "created_at")

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: UserWithCreationDate?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("user_info")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): UserWithCreationDate? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var userInfo: FeedUserInfo? = null
        var createdAt: DateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userInfo = userInfoAdapter.fromJson(reader)
                1 -> createdAt = createdAtAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so extra fields in a user
                    // entry are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        if (userInfo == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "userInfo", "user_info")
        }
        // A created_at that is present but reads as null is treated the same as an absent one.
        if (createdAt == null) {
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "createdAt", "created_at")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty
                    .append(" (at path ")
                    .append(reader.path)
                    .append(')').toString())
        }
        // Both !! hold because a null in either field already led to the throw above.
        return UserWithCreationDate(userInfo!!, createdAt!!)
    }
}
