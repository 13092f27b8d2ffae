/*
 * Converts LikedTrack objects to and from JSON objects with Moshi. The album, artist-list and
 * provider-list fields go through adapters fetched from the Moshi instance at construction, while
 * id, liked and title are read and written directly. fromJson reads the object keys once against a
 * fixed name table, holds values in locals, skips unknown keys, then reports every missing field
 * in one JsonDataException before building the object. toJson writes the six fields in a fixed
 * order, using the snake_case key for syncUnavailability so that fromJson can read its own output
 * back.
 */
package com.raltabex.dto.music

import com.raltabex.dto.MusicPlatformProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiLikedTrackJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<LikedTrack>("KotshiJsonAdapter(LikedTrack)") {

  private val albumAdapter: JsonAdapter<PlaylistAlbum> =
      moshi.adapter(PlaylistAlbum::class.java, setOf(), "album")
  private val artistsAdapter: JsonAdapter<List<PlaylistArtist>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistArtist::class.java), setOf(), "artists")
  private val syncUnavailabilityAdapter: JsonAdapter<List<MusicPlatformProvider>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, MusicPlatformProvider::class.java), setOf(),
          "syncUnavailability"
      )
  /**
   * selectName returns a position in this list, so the numbered branches in fromJson depend on
   * this order, and reordering the names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "album", "artists", "id", "liked", "sync_unavailability", "title"
  )

  override fun fromJson(reader: JsonReader): LikedTrack? {
    // A JSON null in place of the object yields a null LikedTrack rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var album: PlaylistAlbum? = null
    var artists: List<PlaylistArtist>? = null
    var id: String? = null
    // liked is a primitive defaulting to false, so likedSet is what separates a missing or null
    // key from an explicit false.
    var liked: Boolean = false
    var likedSet = false
    var syncUnavailability: List<MusicPlatformProvider>? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        -1 -> {
          // Both the unmatched name and its whole value are consumed, so extra input fields are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }

        // If the delegate adapter returns null, album stays null and is reported as missing below.
        0 -> album = albumAdapter.fromJson(reader)
        1 -> artists = artistsAdapter.fromJson(reader)
        2 -> {
          // An explicit null is consumed and ignored, leaving id null so it fails the same way as
          // an absent key; liked and title follow the same pattern.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            id = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            liked = reader.nextBoolean()
            likedSet = true
          }
        }
        4 -> syncUnavailability = syncUnavailabilityAdapter.fromJson(reader)
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }

      }
    }
    reader.endObject()

    // Errors accumulate instead of throwing on the first, so input {"id":"x"} reports album,
    // artists, liked, syncUnavailability and title in one message.
    var errorBuilder: StringBuilder? = null
    if (album == null) {
      errorBuilder = errorBuilder.appendNullableError("album")
    }
    if (artists == null) {
      errorBuilder = errorBuilder.appendNullableError("artists")
    }
    if (id == null) {
      errorBuilder = errorBuilder.appendNullableError("id")
    }
    if (!likedSet) {
      errorBuilder = errorBuilder.appendNullableError("liked")
    }
    if (syncUnavailability == null) {
      // Both the property name and the JSON key are passed because they differ for this field.
      errorBuilder = errorBuilder.appendNullableError("syncUnavailability", "sync_unavailability")
    }
    if (title == null) {
      errorBuilder = errorBuilder.appendNullableError("title")
    }
    if (errorBuilder != null) {
      // The path is read after endObject, so it locates the object as a whole rather than a field
      // inside it.
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // These assertions cannot fail, since every null case has already thrown.
    return LikedTrack(
        album = album!!,
        artists = artists!!,
        id = id!!,
        liked = liked,
        syncUnavailability = syncUnavailability!!,
        title = title!!
    )
  }

  override fun toJson(writer: JsonWriter, value: LikedTrack?) {
    // Writes a JSON null, matching the null handling in fromJson.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("album")
    albumAdapter.toJson(writer, value.album)
    writer.name("artists")
    artistsAdapter.toJson(writer, value.artists)
    writer.name("id")
    writer.value(value.id)
    writer.name("liked")
    writer.value(value.liked)
    writer.name("sync_unavailability")
    syncUnavailabilityAdapter.toJson(writer, value.syncUnavailability)
    writer.name("title")
    writer.value(value.title)
    writer.endObject()
  }
}
