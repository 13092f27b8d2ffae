/*
 * Converts a weekly notes group item to and from a JSON object with an optional icon and a
 * required "text" string. toJson writes both keys and hands the icon to a KineticIconData adapter
 * from moshi. fromJson reads the keys in any order and requires text. It builds the item directly
 * when kinetic_icon_data was present, and otherwise builds it through the reflective synthetic
 * constructor so that the icon's default argument applies.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.calmevan.kinetic.dto.KineticIconData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * JsonAdapter for [WeeksNotesGroupItem].
 */
class KotshiWeeksNotesGroupItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WeeksNotesGroupItem>("KotshiJsonAdapter(WeeksNotesGroupItem)") {
  init {
    StringDecoder.initialize(-2808278935883595181L)
  }

  /**
   * Lazily cached synthetic constructor. It is only needed when kinetic_icon_data is absent.
   */
  @Volatile
  private var defaultConstructor: Constructor<WeeksNotesGroupItem>? = null
  /**
   * Resolved from moshi once and shared by toJson and fromJson.
   */
  private val kineticIconDataAdapter: JsonAdapter<KineticIconData> = MoshiAdapters.adapterForClass(moshi, KineticIconData::class.java, "kineticIconData", "adapter(...)")
  /**
   * Index 0 is kinetic_icon_data and index 1 is text, matching the branches below.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("kinetic_icon_data", "text")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: WeeksNotesGroupItem?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("kinetic_icon_data")
    // The nested adapter writes the icon, including a null icon.
    kineticIconDataAdapter.toJson(writer, value.kineticIconData)
    writer.name("text").value(value.text)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WeeksNotesGroupItem? {
    // A JSON null object returns null.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var kineticIconData: KineticIconData? = null
    var text: String? = null

    var success_text = false

    // Default-argument mask; -1 means kinetic_icon_data falls back to its default value
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check precedes this line, so "kinetic_icon_data": null still sets mask to -2
          // and the item gets a null icon instead of its default.
          kineticIconData = kineticIconDataAdapter.fromJson(reader)
          // Clears bit 0: kinetic_icon_data was present, so no default is needed
          mask = -2
        }
        1 -> {
          // "text": null is skipped and leaves success_text false, so it is reported as missing.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          text = reader.nextString()
          success_text = true
        }
        -1 -> {
          // Other keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var result_missingFields: StringBuilder? = null
    // text is the only required field. An absent or null text throws with the reader path
    // appended.
    if (!success_text) {
      result_missingFields = MissingFieldHelper.missingField(null, "text", "text")
    }
    if (result_missingFields != null) {
      throw JsonDataException(result_missingFields.append(" (at path ").append(reader.path).append(')').toString())
    }

    // For example, {"kinetic_icon_data": {...}, "text": "a"} leaves mask at -2 and takes this
    // direct path.
    if (mask == -2) {
      return WeeksNotesGroupItem(
        kineticIconData = kineticIconData,
        text = text!!
      )
    }

    // Falls back to the synthetic constructor that fills in default arguments
    val constructor = defaultConstructor ?: WeeksNotesGroupItem::class.java.getDeclaredConstructor(
      KineticIconData::class.java,
      String::class.java,
      Int::class.java,
      DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }

    // For {"text": "a"}, mask is -1 with every bit set, so the synthetic constructor supplies the
    // default icon. The trailing null fills the DefaultConstructorMarker slot.
    return constructor.newInstance(kineticIconData, text, mask, null)
  }

  /**
   * Repeats the initialize call once at class initialization, ahead of any instance's init block.
   */
  companion object {
    init {
      StringDecoder.initialize(-2808278935883595181L)
    }
  }
}
