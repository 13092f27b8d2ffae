/*
 * Chooses the WorkoutAttachmentClassInfo subtype from the value of the JSON "type" key and hands
 * the actual reading or writing to that subtype's adapter from Moshi. Reading first scans a peeked
 * copy of the reader to find the label. The chosen adapter then parses the whole object from the
 * real reader, so the type key may appear anywhere among the fields. An object with no type key,
 * or with an unrecognized one, goes to the Unsupported adapter.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.posts.WorkoutAttachmentClassInfo.NonInstructed
import com.calmevan.social.dto.posts.WorkoutAttachmentClassInfo.OnDemand
import com.calmevan.social.dto.posts.WorkoutAttachmentClassInfo.Unavailable
import com.calmevan.social.dto.posts.WorkoutAttachmentClassInfo.Unsupported
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiWorkoutAttachmentClassInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WorkoutAttachmentClassInfo>("KotshiJsonAdapter(WorkoutAttachmentClassInfo)") {
  private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of("type")

  private val options: JsonReader.Options = JsonReader.Options.of("non_instructed", "on_demand_class",
      "unavailable")

  /**
   * Positions in this array must match the positions of the labels in options, because both
   * reading and writing index into it by that number.
   */
  private val adapters: Array<JsonAdapter<WorkoutAttachmentClassInfo>> = arrayOf(
      moshi.adapter<WorkoutAttachmentClassInfo>(NonInstructed::class.java),
      moshi.adapter<WorkoutAttachmentClassInfo>(OnDemand::class.java),
      moshi.adapter<WorkoutAttachmentClassInfo>(Unavailable::class.java))

  private val defaultAdapter: JsonAdapter<WorkoutAttachmentClassInfo> =
      moshi.adapter<WorkoutAttachmentClassInfo>(Unsupported::class.java)

  override fun fromJson(reader: JsonReader): WorkoutAttachmentClassInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // The peeked reader is closed by use and leaves the original reader where it was, so each
    // subtype adapter starts at the beginning of the object.
    return reader.peekJson().use { peeked ->
      peeked.setFailOnUnknown(false)
      peeked.beginObject()
      while (peeked.hasNext()) {
        when (peeked.selectName(labelKeyOptions)) {
          0 -> return@use when(peeked.selectString(options)) {
            0 -> adapters[0].fromJson(reader)
            1 -> adapters[1].fromJson(reader)
            2 -> adapters[2].fromJson(reader)
            -1 -> defaultAdapter.fromJson(reader)
            else -> defaultAdapter.fromJson(reader)
          }
          -1 -> {
            peeked.skipName()
            peeked.skipValue()
          }
        }
      }
      defaultAdapter.fromJson(reader)
    }
  }

  override fun toJson(writer: JsonWriter, value: WorkoutAttachmentClassInfo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    val adapter = when(value) {
      is NonInstructed -> adapters[0]
      is OnDemand -> adapters[1]
      is Unavailable -> adapters[2]
      is Unsupported -> defaultAdapter
    }
    adapter.toJson(writer, value)
  }
}
