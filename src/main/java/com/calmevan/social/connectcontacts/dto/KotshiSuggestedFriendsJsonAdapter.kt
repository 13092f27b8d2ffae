/*
 * Reads and writes a SuggestedFriends wrapper as a JSON object with one suggested_friends key that
 * holds an array. Each element goes through the List<Friend> adapter taken from the Moshi instance
 * at construction, so element parsing follows whatever Friend adapter that Moshi provides. Other
 * keys are skipped, and an absent key fails the read.
 */
package com.calmevan.social.connectcontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

/** [JsonAdapter] for [SuggestedFriends]. */
@Suppress("ReplaceArrayOfWithLiteral")
class KotshiSuggestedFriendsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SuggestedFriends>("KotshiJsonAdapter(SuggestedFriends)") {
  init {
    StringDecoder.prepare(4975231072228141426L)
  }

  /**
   * This delegate is looked up once in the constructor, so adapters added to Moshi later are not
   * seen by this instance.
   */
  private val suggestedFriendsAdapter: JsonAdapter<List<Friend>> = MoshiAdapters.typeAdapter<List<Friend>>(moshi, Types.newParameterizedType(List::class.java, Friend::class.java), "suggestedFriends", "adapter(...)")
  private val options: JsonReader.Options = JsonReader.Options.of("suggested_friends")
  
  override fun fromJson(reader: JsonReader): SuggestedFriends? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SuggestedFriends>()
    
    var suggestedFriends: List<Friend>? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier list, so only the last occurrence is kept.
        0 -> suggestedFriends = suggestedFriendsAdapter.fromJson(reader)
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // A null local, whether from an absent key or a null delegate result, raises a
    // JsonDataException with the reader path appended. An empty array passes.
    if (suggestedFriends == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "suggestedFriends", "suggested_friends")
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    
    return SuggestedFriends(
        suggestedFriends = suggestedFriends!!
    )
  }
  
  override fun toJson(writer: JsonWriter, value: SuggestedFriends?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    writer.beginObject()
    writer.name("suggested_friends")
    // The list is handed whole to the delegate, which writes the array and its Friend elements.
    suggestedFriendsAdapter.toJson(writer, value.suggestedFriends)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(4975231072228141426L)
    }
  }
}
