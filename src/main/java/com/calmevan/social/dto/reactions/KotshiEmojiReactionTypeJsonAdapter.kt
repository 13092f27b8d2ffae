/*
 * Converts EmojiReactionType to and from JSON strings with Moshi. A JSON null reads back as null,
 * and a null value is written as JSON null.
 */
package com.calmevan.social.dto.reactions

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal  class KotshiEmojiReactionTypeJsonAdapter : NamedJsonAdapter<EmojiReactionType>("KotshiJsonAdapter(EmojiReactionType)") {
/**
 * A string's position in this list is the index fromJson matches on, so "fire" yields 2 and maps
 * to FIRE.
 */
private val options = JsonReader.Options.of(
 "high_five",
 "heart",
 "fire",
 "grinning_face_with_sweat",
 "double_exclamation_mark"
)
override fun fromJson(reader: JsonReader): EmojiReactionType? {
  if (reader.peek() == JsonReader.Token.NULL) {
    return reader.nextNull<EmojiReactionType>()
  }
  // selectString gives the matching index, or -1 without consuming the token, so the error branch
  // can still read the unknown string.
  return when (reader.selectString(options)) {
    0 -> EmojiReactionType.HIGH_FIVE
    1 -> EmojiReactionType.HEART
    2 -> EmojiReactionType.FIRE
    3 -> EmojiReactionType.GRINNING_FACE_WITH_SWEAT
    4 -> EmojiReactionType.DOUBLE_EXCLAMATION_MARK
    else -> throw JsonDataException("Expected one of [high_five, heart, fire, grinning_face_with_sweat, double_exclamation_mark] but was " + reader.nextString() + " at path " + reader.getPath())
  }
}

override fun toJson(writer: JsonWriter, value: EmojiReactionType?) {
  if (value == null) {
    writer.nullValue()
    return
  }
  when (value) {
    EmojiReactionType.HIGH_FIVE -> writer.value("high_five")
    EmojiReactionType.HEART -> writer.value("heart")
    EmojiReactionType.FIRE -> writer.value("fire")
    EmojiReactionType.GRINNING_FACE_WITH_SWEAT -> writer.value("grinning_face_with_sweat")
    EmojiReactionType.DOUBLE_EXCLAMATION_MARK -> writer.value("double_exclamation_mark")  }
}
}
