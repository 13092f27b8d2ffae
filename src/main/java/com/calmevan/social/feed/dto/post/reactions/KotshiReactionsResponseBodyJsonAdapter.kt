/*
 * Converts ReactionsResponseBody to and from an object in which the user_reactions array fills the
 * userWithCreationDate list and the pagination object is optional. Both adapters are obtained from
 * Moshi at construction. fromJson requires only the list, so a body with no pagination is still
 * accepted.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import com.calmevan.social.common.dto.Pagination

class KotshiReactionsResponseBodyJsonAdapter(moshi: Moshi) :
        LabeledJsonAdapter<ReactionsResponseBody>("KotshiJsonAdapter(ReactionsResponseBody)") {

    init {
        InitHook.onConstruct(-5031890176998362532L)
    }

    private val userWithCreationDateAdapter: JsonAdapter<List<UserWithCreationDate>> =
            MoshiAdapters.genericAdapter(moshi, Types.newParameterizedType(
                    List::class.java, UserWithCreationDate::class.java),
                    "userWithCreationDate", "adapter(...)")
    private val paginationAdapter: JsonAdapter<Pagination> =
            MoshiAdapters.adapter(moshi, Pagination::class.java, "pagination", "adapter(...)")
    /**
     * The JSON key user_reactions differs from the property name userWithCreationDate. Index 0
     * maps to that list and index 1 maps to pagination, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_reactions", "pagination")

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: ReactionsResponseBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("user_reactions")
        userWithCreationDateAdapter.toJson(writer, value.userWithCreationDate)
        writer.name("pagination")
        // pagination is passed to its adapter even when it is null, so how a null is written
        // depends on that adapter.
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ReactionsResponseBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var userWithCreationDate: List<UserWithCreationDate>? = null
        var pagination: Pagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userWithCreationDate = userWithCreationDateAdapter.fromJson(reader)
                1 -> pagination = paginationAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // pagination is left out of these checks, so an absent or null pagination simply stays
        // null.
        var missingProperty: StringBuilder? = null
        if (userWithCreationDate == null) {
            // Both the property name and its different JSON key are passed, so the message can
            // refer to either one.
            missingProperty = MissingFieldHelper.appendMissingProperty(missingProperty, "userWithCreationDate", "user_reactions")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty
                    .append(" (at path ")
                    .append(reader.path)
                    .append(')').toString())
        }
        // Only the list needs !!, and pagination is passed on as the nullable value that was read.
        return ReactionsResponseBody(userWithCreationDate!!, pagination)
    }
}
