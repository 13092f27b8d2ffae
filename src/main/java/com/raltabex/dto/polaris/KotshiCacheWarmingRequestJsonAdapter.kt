/*
 * Reads and writes CacheWarmingRequest as a JSON object with one required member, "users", a list
 * of strings handled by a list adapter fetched from Moshi once at construction. Unknown members
 * are skipped. If users is absent after reading, fromJson throws instead of building the object.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiCacheWarmingRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CacheWarmingRequest>("KotshiJsonAdapter(CacheWarmingRequest)") {
    init {
        StringDecoder.prepare(6076644888970518676L)
    }

    private val usersAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, String::class.java), "users", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    override fun toJson(writer: JsonWriter, value: CacheWarmingRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject().name("users").let { usersAdapter.toJson(it, value.users) }
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CacheWarmingRequest? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<CacheWarmingRequest>() else {
        reader.beginObject()
        var _usersValue: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the list adapter yields null here, _usersValue stays null and is reported as
                // missing below.
                0 -> _usersValue = usersAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised member needs both calls: skipName drops the name and
                    // skipValue drops its value, so the reader stays aligned on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var _errorBuilder: StringBuilder? = null
        if (_usersValue == null) _errorBuilder = MissingFieldHelper.appendMissingField(_errorBuilder, "users", "users")
        if (_errorBuilder != null) throw JsonDataException(_errorBuilder.toString() + " (at path ${reader.path})")
        // The check above ensures _usersValue is non-null here, so this assertion cannot fail.
        CacheWarmingRequest(
                users = _usersValue!!
        )
    }
}
