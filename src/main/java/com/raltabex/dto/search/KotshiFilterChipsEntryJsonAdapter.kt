/*
 * Reads and writes FilterChipsEntry as a JSON object with a required "chip" field, parsed through
 * Moshi's FilterChip adapter, and an optional "last_clicked_at" number. fromJson records in a bit
 * mask whether the optional value was present. When it was, the public constructor is called
 * directly. Otherwise the Kotlin-generated defaults constructor is looked up by reflection,
 * cached, and passed the mask so that the class's own default fills in the missing value.
 */
package com.raltabex.dto.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFilterChipsEntryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FilterChipsEntry>("KotshiJsonAdapter(FilterChipsEntry)") {

  init {
    StringDecoder.prepare(-1176727160905796868L)
  }

  /**
   * Cached reflective constructor. It is volatile so a value stored by one thread is seen by
   * others, though two threads may each look it up before either one stores it.
   */
  @Volatile
  private var defaultConstructor: Constructor<FilterChipsEntry>? = null

  private val chipAdapter: JsonAdapter<FilterChip> = MoshiAdapters.adapterForClass(moshi, FilterChip::class.java, "chip", "adapter(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("chip", "last_clicked_at")

  override fun fromJson(reader: JsonReader): FilterChipsEntry? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<FilterChipsEntry>()
    // Starting with all bits set means every defaultable parameter takes its default; bit 1 (value
    // 2) stands for lastClickedAt.
    var _mask = -1
    var _missingProperties: StringBuilder? = null
    reader.beginObject()
    var chip: FilterChip? = null
    var lastClickedAt: Long = 0L
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chip = chipAdapter.fromJson(reader)
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          lastClickedAt = reader.nextLong()
          // Clears bit 1: -1 and 0xfffffffd gives -3, which marks lastClickedAt as supplied.
          _mask = _mask and 0xfffffffd.toInt()
        } else {
          // A null last_clicked_at counts as absent and leaves the mask at -1.
          reader.skipValue()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (chip == null) {
      _missingProperties = MissingFieldHelper.appendMissing(null, "chip", "chip")
    }
    if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    // A mask of -3 means last_clicked_at was read, so every constructor argument is known.
    return if (_mask == -3) {
      // Target constructor has all arguments.
      FilterChipsEntry(
          chip = chip!!,
          lastClickedAt = lastClickedAt
      )
    } else {
      // There are optional properties.
      val localConstructor = this.defaultConstructor
      ?: FilterChipsEntry::class.java.getDeclaredConstructor(FilterChip::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
        this@KotshiFilterChipsEntryJsonAdapter.defaultConstructor = this
      }
      // The arguments are chip, the read time or the placeholder 0, the mask, and null in the
      // marker slot; with a mask of -1 the constructor replaces the time with its declared
      // default.
      localConstructor.newInstance(
          chip,
          lastClickedAt,
          _mask,
          null
      )

    }
  }

  override fun toJson(writer: JsonWriter, value: FilterChipsEntry?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("chip")
    chipAdapter.toJson(writer, value.chip)
    // The time is always written, including a default of 0, so the output always contains
    // last_clicked_at.
    writer.name("last_clicked_at").value(value.lastClickedAt)
    writer.endObject()
  }
}
