/*
 * Converts PolarisTooltip to and from a JSON object whose keys are the snake_case forms of its
 * properties. The state and button values go through adapters taken from the Moshi instance at
 * construction, while the five string fields are written and read directly. Reading walks the
 * object once and keeps each recognised value in a local. Only after the closing brace does it
 * check the required fields id, destination_url, text and state, throwing one JsonDataException
 * with the reader path if any are absent.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.InitMarker
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiPolarisTooltipJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisTooltip>("KotshiJsonAdapter(PolarisTooltip)") {
  init {
    InitMarker.mark(8807999234297917758L)
  }

  private val stateAdapter: JsonAdapter<PolarisModuleItemState> = moshi.adapter(PolarisModuleItemState::class.java, emptySet(), "state")

  private val buttonAdapter: JsonAdapter<PolarisButtonModuleItem> = moshi.adapter(PolarisButtonModuleItem::class.java, emptySet(), "button")

  /**
   * The order of these names fixes the indexes that selectName returns, so the branches 0 to 6 in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "destination_url", "text", "image_url", "slug", "state", "button")

  public override fun toJson(writer: JsonWriter, value: PolarisTooltip?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    writer.beginObject()
    writer.name("id").value(value.id)
    writer.name("destination_url").value(value.destinationUrl)
    writer.name("text").value(value.text)
    writer.name("image_url").value(value.imageUrl)
    writer.name("slug").value(value.slug)
    writer.name("state")
    stateAdapter.toJson(writer, value.state)
    writer.name("button")
    buttonAdapter.toJson(writer, value.button)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PolarisTooltip? {
    // A JSON null for the whole tooltip gives a null result instead of an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PolarisTooltip>()
    
    var mError: StringBuilder? = null
    var idParam: String? = null
    var destinationUrlParam: String? = null
    var textParam: String? = null
    var imageUrlParam: String? = null
    var slugParam: String? = null
    var stateParam: PolarisModuleItemState? = null
    var buttonParam: PolarisButtonModuleItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      // A key not in options is consumed together with its value, so the loop stays aligned on the
      // next key.
      if (index == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      
      when (index) {
        
        // An explicit null is consumed but not stored, so a null id, destination_url or text is
        // later reported as missing, the same as an absent key.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          idParam = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          destinationUrlParam = reader.nextString()
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          textParam = reader.nextString()
        }
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          imageUrlParam = reader.nextString()
        }
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          slugParam = reader.nextString()
        }
        // The nested adapter consumes the value; if it yields null, state is reported as missing
        // below.
        5 -> stateParam = stateAdapter.fromJson(reader)
        6 -> buttonParam = buttonAdapter.fromJson(reader)
        
      }
    }
    reader.endObject()
    // These checks run after endObject so that every missing required field is gathered before the
    // single throw; image_url, slug and button may stay null.
    if (idParam == null) mError = MissingFieldHelper.append(mError, "id", "id")
    if (destinationUrlParam == null) mError = MissingFieldHelper.append(mError, "destinationUrl", "destination_url")
    if (textParam == null) mError = MissingFieldHelper.append(mError, "text", "text")
    if (stateParam == null) mError = MissingFieldHelper.append(mError, "state", "state")
    if (mError != null) throw JsonDataException(mError.append(" (at path ").append(reader.getPath()).append(')').toString())
    // These casts cannot fail because each required local was checked for null just above.
    val result = PolarisTooltip(
        id = idParam as String,
        destinationUrl = destinationUrlParam as String,
        text = textParam as String,
        state = stateParam as PolarisModuleItemState,
        imageUrl = imageUrlParam,
        slug = slugParam,
        button = buttonParam
        
        )
    return result
  }
}
