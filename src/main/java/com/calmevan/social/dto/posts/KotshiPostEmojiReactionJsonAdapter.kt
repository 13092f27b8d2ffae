/*
 * Reads and writes PostEmojiReaction, delegating the reaction type to an EmojiReactionType adapter
 * from Moshi and the current user reaction id to a String adapter, while handling count directly
 * as an int. type and count are required when reading. The reaction id may be absent or null and
 * is passed through as null. Unknown names are skipped, and all missing required fields are
 * reported together in one JsonDataException.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.reactions.EmojiReactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiPostEmojiReactionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostEmojiReaction>("KotshiJsonAdapter(PostEmojiReaction)") {
  init {
    StringDecoder.prepare(-2585919803656233794L)
  }

  /**
   * The index order gives 0 for type, 1 for count and 2 for current_user_reaction_id, matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "count", "current_user_reaction_id")

  private val typeAdapter: JsonAdapter<EmojiReactionType> = MoshiAdapters.adapterForClass(moshi, EmojiReactionType::class.java, "type", "adapter(...)")

  /**
   * The adapter is typed as String? because this is the only optional field, and a missing id
   * reaches the constructor as null.
   */
  private val currentUserReactionIdAdapter: JsonAdapter<String?> = MoshiAdapters.adapterForClass(moshi, String::class.java, "currentUserReactionId", "adapter(...)")

  override fun toJson(writer: JsonWriter, value: PostEmojiReaction?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("type")
    // The type is written through its adapter, so the JSON form of each EmojiReactionType is
    // decided there.
    typeAdapter.toJson(writer, value.type)
    writer.name("count").value(value.count)
    writer.name("current_user_reaction_id")
    currentUserReactionIdAdapter.toJson(writer, value.currentUserReactionId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PostEmojiReaction? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var type_: EmojiReactionType? = null
    var count_: Int? = null
    var currentUserReactionId_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter yields null, type_ stays null and the required check below reports type
        // as missing.
        0 ->
          type_ = typeAdapter.fromJson(reader)

        1 -> {
          // An explicit null count is skipped and later reported as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // Moshi's nextInt throws when the number does not fit an int exactly, for example 1.5.
            count_ = reader.nextInt()
          }
        }

        2 ->
          currentUserReactionId_ = currentUserReactionIdAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    if (type_ == null) {
      missingProperty = missingProperty.appendNullableError("type", "type")
    }
    if (count_ == null) {
      missingProperty = missingProperty.appendNullableError("count", "count")
    }
    // For example, {"count":3} fails with a message naming only type, followed by the reader path.
    if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())

    // The non-null casts for type and count are safe after the check above.
    return PostEmojiReaction(
        type = type_ as EmojiReactionType,
        count = count_ as Int,
        currentUserReactionId = currentUserReactionId_
    )
  }
}
