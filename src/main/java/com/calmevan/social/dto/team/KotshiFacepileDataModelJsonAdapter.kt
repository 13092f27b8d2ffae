/*
 * Converts FacepileDataModel to and from a JSON object holding one required key, faces. The list
 * and each FaceDataModel entry are read and written by a List<FaceDataModel> adapter built from
 * Moshi with Types.newParameterizedType. Other keys are skipped. A faces key that is absent, or
 * whose adapter yields null, causes a JsonDataException.
 */
package com.calmevan.social.dto.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFacepileDataModelJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FacepileDataModel>("KotshiJsonAdapter(FacepileDataModel)") {
  init {
    StringDecoder.prepare(-6363060221361983641L)
  }

  /**
   * The parameterized type asks Moshi for a list adapter with FaceDataModel elements rather than a
   * raw List.
   */
  private val facesAdapter: JsonAdapter<List<FaceDataModel>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, FaceDataModel::class.java), "faces", "adapter(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("faces")

  override fun fromJson(reader: JsonReader): FacepileDataModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull<FacepileDataModel>()
    }
    reader.beginObject()
    var faces: List<FaceDataModel>? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                faces = facesAdapter.fromJson(reader)
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    var builder: StringBuilder? = null
    // An empty array is not treated as missing: {"faces": []} yields an empty list and passes this
    // check.
    if (faces == null) {
        builder = MissingFieldHelper.appendMissingField(null, "faces", "faces")
    }
    if (builder != null) {
        throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    var result0: FacepileDataModel? = FacepileDataModel(
        faces!!
    )
    return result0
  }

  override fun toJson(writer: JsonWriter, value: FacepileDataModel?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("faces")
    // The list adapter writes the whole array under the faces key.
    facesAdapter.toJson(writer, value.faces)
    writer.endObject()
  }
}
