/*
 * Moshi adapter that converts a PlaylistResponse to and from a JSON object whose one required key
 * is "playlist". That key is handled by a Playlist adapter obtained from the supplied Moshi at
 * construction, so adapter lookup happens once per instance rather than per call. fromJson
 * delegates the value to that adapter, skips unknown keys, and fails with JsonDataException if no
 * playlist resulted. toJson writes the object by delegating the same field.
 */
package com.raltabex.dto.music

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * [com.squareup.moshi.JsonAdapter] for [PlaylistResponse].
 */
class KotshiPlaylistResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PlaylistResponse>("KotshiJsonAdapter(PlaylistResponse)") {
	init {
		StringDecoder.decode(7665099557417903159L)
	}

	private val playlistAdapter: JsonAdapter<Playlist> = MoshiAdapters.createAdapter(moshi, Playlist::class.java, "playlist", "adapter(...)")
	private val options: JsonReader.Options = JsonReader.Options.of("playlist")

    override fun fromJson(reader: JsonReader): PlaylistResponse? {
		if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PlaylistResponse>()

		var playlist: Playlist? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Null handling is left to playlistAdapter; if it returns null, the field counts
				// as missing in the check below.
				0 -> playlist = playlistAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
        var _missingProperties: StringBuilder? = null
        if (playlist == null) {
            _missingProperties = MissingFieldHelper.appendMissingProperty(null, "playlist", "playlist")
        }
        if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
        // The !! cannot fail here, because a null playlist has already thrown above.
        val _result = PlaylistResponse(playlist = playlist!!)
		return _result
	}

	override fun toJson(writer: JsonWriter, value: PlaylistResponse?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("playlist")
		playlistAdapter.toJson(writer, value.playlist)
		writer.endObject()
	}
}
