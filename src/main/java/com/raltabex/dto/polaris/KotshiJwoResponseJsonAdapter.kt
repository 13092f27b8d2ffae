/*
 * Reads and writes JwoResponse as a one-field JSON object keyed jwo_fitness_discipline. fromJson
 * records in a bit mask whether that key carried a non-null string. It then builds the object
 * through the primary constructor when it did, and otherwise through the reflective
 * default-arguments constructor, which is cached for later calls.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter

class KotshiJwoResponseJsonAdapter : NamedJsonAdapter<JwoResponse>("KotshiJsonAdapter(JwoResponse)") {
	@Volatile
	private var defaultConstructor: Constructor<JwoResponse>? = null
	private val options: JsonReader.Options = JsonReader.Options.of("jwo_fitness_discipline")

	override fun toJson(writer: JsonWriter, value: JwoResponse?) {
		if (value == null) {
			writer.nullValue()
		} else {
			writer.beginObject().name("jwo_fitness_discipline").value(value.jwoFitnessDiscipline).endObject()
		}
	}

	override fun fromJson(reader: JsonReader): JwoResponse? {
		if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<JwoResponse>()

		// Every bit starts set, and bit 0 is cleared once the field is read. For
		// {"jwo_fitness_discipline":"run"} the mask becomes -2 and the primary constructor is
		// used; for {} or a null value it stays -1.
		var mask0 = -1
		reader.beginObject()
		var jwoFitnessDiscipline: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					if (reader.peek() === JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						mask0 = mask0 and 0xfffffffe.toInt()
						jwoFitnessDiscipline = reader.nextString()
					}
				}
				else -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return if (mask0 == 0xfffffffe.toInt()) {
			JwoResponse(jwoFitnessDiscipline as String)
		} else {
			// Missing fields fall back to the constructor defaults through the synthetic default constructor
			val defaultConstructor = this.defaultConstructor
				?: JwoResponse::class.java.getDeclaredConstructor(
					String::class.java,
					Int::class.javaPrimitiveType,
					DefaultConstructorMarker::class.java
				).also { this.defaultConstructor = it }
			defaultConstructor.newInstance(jwoFitnessDiscipline, mask0, null)
		}
	}
}
