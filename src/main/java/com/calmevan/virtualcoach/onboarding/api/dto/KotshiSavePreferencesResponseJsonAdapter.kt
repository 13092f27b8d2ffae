/*
 * Converts SavePreferencesResponse to and from a JSON object with the keys text, subtext and
 * plan_view. fromJson reads the two strings directly and passes plan_view to the PlanView adapter
 * obtained from Moshi. If any of the three fields is absent or null, it throws one
 * JsonDataException that names every such field. Since all three are required, the constructor is
 * called directly with no default handling, and toJson writes the keys in the same order.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import hooks.ClassLoadHook
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiSavePreferencesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SavePreferencesResponse>("KotshiJsonAdapter(SavePreferencesResponse)") {

  init {
    ClassLoadHook.onLoad(3729551816710545471L)
  }

  /**
   * Resolved through Moshi, so nested plan objects are read and written by whatever adapter is
   * registered there for PlanView.
   */
  private val planViewAdapter: JsonAdapter<PlanView> = moshi.adapter(PlanView::class.java, emptySet(), "planView")

  private val options: JsonReader.Options = JsonReader.Options.of(
      "text",
      "subtext",
      "plan_view")

  override fun fromJson(reader: JsonReader): SavePreferencesResponse? {
    var text: String? = null
    var subtext: String? = null
    var planView: PlanView? = null

    // A JSON null returns a null response instead of throwing.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 /* text */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              text = reader.nextString()
          }

        }
        1 /* subtext */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
          } else {
              subtext = reader.nextString()
          }

        }
        2 /* planView */ -> {
          // A null or absent plan_view leaves planView null, and the check below reports it.
          planView = planViewAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // The missing fields are collected into one message so that the exception lists all of them
    // together with the reader path.
    var errorBuilder: StringBuilder? = null
    if (text == null) {
      errorBuilder = errorBuilder.appendNullableError("text", "text")
    }
    if (subtext == null) {
      errorBuilder = errorBuilder.appendNullableError("subtext", "subtext")
    }
    if (planView == null) {
      errorBuilder = errorBuilder.appendNullableError("planView", "plan_view")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }

    val result: SavePreferencesResponse
    // These !! assertions cannot fail, because any null field has already caused the throw above.
    result = SavePreferencesResponse(
        text = text!!,
        subtext = subtext!!,
        planView = planView!!)
    return result
  }

  override fun toJson(writer: JsonWriter, value: SavePreferencesResponse?) {
    if (value == null)  { writer.nullValue(); return }

    writer.beginObject()
    writer.name("text")
    writer.value(value.text)
    writer.name("subtext")
    writer.value(value.subtext)
    writer.name("plan_view")
    planViewAdapter.toJson(writer, value.planView)
    writer.endObject()
  }

  companion object {
    init {
      ClassLoadHook.onLoad(3729551816710545471L)
    }
  }
}
