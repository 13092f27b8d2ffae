/*
 * Maps ContentParameters to and from a JSON object holding an optional "goal" object, which is
 * converted by the Moshi-supplied WithGoalRequest adapter. While reading, a bit mask records
 * whether "goal" appeared. An absent key leaves the parameter to Kotlin's default-arguments
 * constructor, while a present key, even one holding null, is passed on as read.
 */
package com.raltabex.dto

import com.raltabex.dto.justwithgoals.WithGoalRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

public class KotshiContentParametersJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ContentParameters>("KotshiJsonAdapter(ContentParameters)") {
  init {
    StringDecoder.initialize(-3198414307326089965L)
  }
  private val goalAdapter: JsonAdapter<WithGoalRequest?> = MoshiAdapters.adapterFor<WithGoalRequest?>(moshi, WithGoalRequest::class.java, "goal", "adapter(...)")
  private val options: JsonReader.Options = JsonReader.Options.of("goal")
  @Volatile
  private var defaultConstructor: Constructor<ContentParameters>? = null
  override fun fromJson(reader: JsonReader): ContentParameters? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var mask1 = -1
    var goal: WithGoalRequest? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          goal = goalAdapter.fromJson(reader)
          mask1 = mask1 and 0x1.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning "goal" was seen, so the plain constructor is used. When
    // the key never appeared the mask stays -1 and the reflective path below handles the default.
    if (mask1 == -2) {
      return ContentParameters(goal)
    } else {
      // Bits still set in the mask mark parameters the synthetic constructor fills with their defaults
      val localConstructor = defaultConstructor
      val tmpConstructor = if(localConstructor == null) {
          val tmp_constructor = ContentParameters::class.java.getDeclaredConstructor(WithGoalRequest::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
          defaultConstructor = tmp_constructor
          tmp_constructor
        } else localConstructor
      return tmpConstructor.newInstance(goal, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ContentParameters?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("goal")
    val target = writer
    goalAdapter.toJson(target, value.goal)
    writer.endObject()
  }
}
