/*
 * Converts AddCommentReactionResponseBody to and from a JSON object with snake_case keys,
 * delegating each property to its own adapter obtained from the shared Moshi instance. fromJson
 * reads keys in any order, matches them against the options table, skips unknown keys, then checks
 * that all five values were seen before building the body. toJson writes all five properties under
 * the same key names, and a JSON null maps to a Kotlin null in both directions.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.reactions.EmojiReactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import o.StringDecryptor

import org.joda.time.DateTime

internal class KotshiAddCommentReactionResponseBodyJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<AddCommentReactionResponseBody>("KotshiJsonAdapter(AddCommentReactionResponseBody)") {

  /**
   * Declared above the adapter fields, so it runs once per adapter instance before any of those
   * fields are initialised.
   */
  init {
    StringDecryptor.init(5487467455936868921L)
  }

  private val reactionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reactionId")
  private val parentIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parentId")
  private val typeAdapter: JsonAdapter<EmojiReactionType> = moshi.adapter(EmojiReactionType::class.java, emptySet(), "type")
  private val creatorIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "creatorId")
  private val createdAtAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "createdAt")

  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the when branches in fromJson: reaction_id is 0 and created_at is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reaction_id", "parent_id", "type", "creator_id", "created_at")

  override fun fromJson(reader: JsonReader): AddCommentReactionResponseBody? {
    // A top-level JSON null yields null without opening an object.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AddCommentReactionResponseBody>()

    reader.beginObject()

    var reactionIdValue: String? = null
    var parentIdValue: String? = null
    var typeValue: EmojiReactionType? = null
    var creatorIdValue: String? = null
    var createdAtValue: DateTime? = null

    // If a key appears twice, the later value overwrites the earlier one.
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reactionIdValue = reactionIdAdapter.fromJson(reader)
        1 -> parentIdValue = parentIdAdapter.fromJson(reader)
        2 -> typeValue = typeAdapter.fromJson(reader)
        3 -> creatorIdValue = creatorIdAdapter.fromJson(reader)
        4 -> createdAtValue = createdAtAdapter.fromJson(reader)
        -1 -> {
          // On -1 the reader has not consumed the unknown name, so both the name and its value
          // must be skipped to reach the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Collect every missing property before failing
    var errorBuilder: StringBuilder? = null
    if (reactionIdValue == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "reactionId", "reaction_id")
    }
    if (parentIdValue == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "parentId", "parent_id")
    }
    if (typeValue == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "type", "type")
    }
    if (creatorIdValue == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "creatorId", "creator_id")
    }
    if (createdAtValue == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "createdAt", "created_at")
    }
    // Each append call returns the builder to keep, so one message lists every missing field, for
    // example both reactionId and type. The path is read after endObject.
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }

    // The non-null assertions hold because any null value would have produced a builder and thrown
    // above.
    return AddCommentReactionResponseBody(
        reactionId = reactionIdValue!!,
        parentId = parentIdValue!!,
        type = typeValue!!,
        creatorId = creatorIdValue!!,
        createdAt = createdAtValue!!
    )
  }

  override fun toJson(writer: JsonWriter, value: AddCommentReactionResponseBody?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // The keys written here match the options table, so output from toJson can be read back by
    // fromJson.
    writer.beginObject()

    writer.name("reaction_id")
    reactionIdAdapter.toJson(writer, value.reactionId)

    writer.name("parent_id")
    parentIdAdapter.toJson(writer, value.parentId)

    writer.name("type")
    typeAdapter.toJson(writer, value.type)

    writer.name("creator_id")
    creatorIdAdapter.toJson(writer, value.creatorId)

    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)

    writer.endObject()
  }
}
