/*
 * Reads and writes AnnouncementDataList as a JSON object with a single "announcements" key. The
 * list is handled by an adapter for List<AnnouncementData> obtained from the supplied Moshi
 * instance, which delegates each element to the registered AnnouncementData adapter. Unknown keys
 * are skipped, and an absent or null list ends in a JsonDataException that includes the reader
 * path.
 */
package com.calmevan.callisto.membership.announcement.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * A `JsonAdapter` which encodes and decodes [com.calmevan.callisto.membership.announcement.dto.AnnouncementDataList] instances.
 *
 */
class KotshiAnnouncementDataListJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AnnouncementDataList>("KotshiJsonAdapter(AnnouncementDataList)") {
  private val options: JsonReader.Options = JsonReader.Options.of("announcements")

  /**
   * The list adapter is looked up once per adapter instance with no qualifiers; the last argument
   * is the field name used when reporting lookup failures.
   */
  private val announcementsAdapter : JsonAdapter<List<AnnouncementData>> = moshi.adapter(Types.newParameterizedType(List::class.java, AnnouncementData::class.java), emptySet(), "announcements")

  @Throws(java.io.IOException::class)
  override fun fromJson(reader: JsonReader): com.calmevan.callisto.membership.announcement.dto.AnnouncementDataList? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    reader.beginObject()
    var tmp_announcements: List<AnnouncementData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "announcements" key replaces the earlier list. If the list adapter returns
          // null, the field counts as missing below.
          tmp_announcements = announcementsAdapter.fromJson(reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingPropertiesException: java.lang.StringBuilder? = null
    // An empty array still gives a non-null list, so only an absent or null value triggers this
    // error.
    if (tmp_announcements == null) missingPropertiesException = missingPropertiesException.appendNullableError("announcements", "announcements")
    if (missingPropertiesException != null) {
      throw JsonDataException(missingPropertiesException.append(" (at path ").append(reader.path).append(')').toString())
    }
    return com.calmevan.callisto.membership.announcement.dto.AnnouncementDataList(tmp_announcements!!)
  }

  @Throws(java.io.IOException::class)
  override fun toJson(writer: JsonWriter, value: com.calmevan.callisto.membership.announcement.dto.AnnouncementDataList?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("announcements")
    // The list is written through the same adapter used for reading, so each element goes out
    // through the AnnouncementData adapter.
    announcementsAdapter.toJson(writer, value.announcements)
    writer.endObject()
  }
}
