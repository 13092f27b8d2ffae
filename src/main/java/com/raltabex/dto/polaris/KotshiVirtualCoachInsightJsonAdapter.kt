/*
 * Converts a VirtualCoachInsight to and from a JSON object with "style", "text" and "context".
 * fromJson records which keys appeared in a bit mask. When all three are present it calls the
 * ordinary constructor. Otherwise it calls a reflective defaults constructor, looked up once and
 * cached, so the missing properties get their Kotlin defaults. toJson writes the three keys in
 * order.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiVirtualCoachInsightJsonAdapter : NamedJsonAdapter<Any>("KotshiJsonAdapter(VirtualCoachInsight)") {
	init {
		StringDecoder.init(-1675466979980763442L)
	}

	/**
	 * This is filled on the first fromJson call that needs defaults and reused after that.
	 */
	@Volatile
	private var defaultConstructor: Constructor<VirtualCoachInsight>? = null

	private val options: JsonReader.Options = JsonReader.Options.of("style", "text", "context")

	override fun toJson(writer: JsonWriter, value: Any?) =
			toJson(writer, value as VirtualCoachInsight?)

	override fun fromJson(reader: JsonReader): VirtualCoachInsight? {
	  if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<VirtualCoachInsight?>()
		}
		reader.beginObject()
			// Properties clear their bit once seen; any bit still set means that default is used.
			var mask = -1
			var style: String? = null
			var text: String? = null
			var VirtualCoachInsightContext: String? = null
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					0 -> {
					  // A null style is skipped without clearing bit 0, so it counts as absent and
					  // its default applies.
					  if (reader.peek() == JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						}
						style = reader.nextString()
						mask = mask and 1.inv()
					}
					1 -> {
					  if (reader.peek() == JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						}
						text = reader.nextString()
						mask = mask and 2.inv()
					}
					2 -> {
					  // Unlike style and text, a null context still clears bit 2, so an explicit
					  // null stays null instead of taking the default.
					  if (reader.peek() == JsonReader.Token.NULL) {
							reader.skipValue()
						} else {
							VirtualCoachInsightContext = reader.nextString()
						}
						mask = mask and 4.inv()
					}
				  -1 -> {
					  reader.skipName()
						reader.skipValue()
					}
				}
			}
			reader.endObject()
			// -8 is -1 with bits 0, 1 and 2 cleared. Bits 0 and 1 are cleared only for non-null
			// strings, so the !! calls cannot fail here. A missing context leaves -4 and takes the
			// reflective path.
			if (mask == -8) {
				return VirtualCoachInsight(style = style!!, text = text!!, context = VirtualCoachInsightContext)
			}
			val defaultConstructor = this.defaultConstructor
				?: VirtualCoachInsight::class.java.getDeclaredConstructor(
					String::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					DefaultConstructorMarker::class.java
				).also { this.defaultConstructor = it }
			// The mask selects which defaults to apply, and the final null fills the
			// DefaultConstructorMarker parameter.
			return defaultConstructor.newInstance(style, text, VirtualCoachInsightContext, mask, null)
	}

	fun toJson(writer: JsonWriter, value: VirtualCoachInsight?) {
	  if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject().name("style").value(value.style).name("text").value(value.text).name("context").value(value.context).endObject()
	}
}
