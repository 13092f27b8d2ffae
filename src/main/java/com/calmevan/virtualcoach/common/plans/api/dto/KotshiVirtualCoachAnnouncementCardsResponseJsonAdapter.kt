/*
 * Converts VirtualCoachAnnouncementCardsResponse, a slug string plus a list of announcement cards,
 * to and from JSON. Each list element is handled by the Moshi list adapter, which in turn resolves
 * the card type's adapter. fromJson requires both keys to be present and non-null, and reports
 * both in one JsonDataException when they are not. toJson writes slug and then the list.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVirtualCoachAnnouncementCardsResponseJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<VirtualCoachAnnouncementCardsResponse>("KotshiJsonAdapter(VirtualCoachAnnouncementCardsResponse)") {
  init {
    StringDecoder.prepare(-189639308626454139L)
  }

  /**
   * The parameterized List type makes Moshi build a list adapter whose elements go through the
   * VirtualCoachAnnouncementCard adapter.
   */
  private val announcementsAdapter: JsonAdapter<List<VirtualCoachAnnouncementCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VirtualCoachAnnouncementCard::class.java), emptySet(), "announcements")

  private val options: JsonReader.Options = JsonReader.Options.of("slug", "announcements")

  override fun fromJson(reader: JsonReader): VirtualCoachAnnouncementCardsResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var slug: String? = null
    var announcements: List<VirtualCoachAnnouncementCard>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString()
          }
        }
        1 -> {
          // The whole array is read by the list adapter, so an error inside any card comes from
          // that card's adapter with its own path.
          announcements = announcementsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if(slug == null) {
      errorBuilder = null.appendNullableError("slug", "slug")
    }
    // An empty array is not an error here; only a null or missing announcements value is.
    if(announcements == null) {
      errorBuilder = errorBuilder.appendNullableError("announcements", "announcements")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The list is passed as the delegate returned it, so its contents and mutability are whatever
    // that adapter produced.
    return VirtualCoachAnnouncementCardsResponse(
      slug = slug!!,
      announcements = announcements!!
    )
  }

  override fun toJson(writer: JsonWriter, value: VirtualCoachAnnouncementCardsResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("slug").value(value.slug)
    writer.name("announcements")
    announcementsAdapter.toJson(writer, value.announcements)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(-189639308626454139L)
    }
  }
}
