/*
 * Reads and writes MinutesPerClassRange as a JSON object with integer min and max keys. Both keys
 * are required: fromJson skips unknown keys, treats a JSON null like an absent key, and throws one
 * JsonDataException covering every missing bound, with the reader's path appended.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.polaris.PolarisProgramV3InProgress.MinutesPerClassRange
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPolarisProgramV3InProgress_MinutesPerClassRangeJsonAdapter(): NamedJsonAdapter<MinutesPerClassRange>(run {
	StringDecoder.prepare(586_056_975_490_883_404L)
	"KotshiJsonAdapter(PolarisProgramV3InProgress.MinutesPerClassRange)"
}) {
	private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

	override fun toJson(writer: JsonWriter, value: MinutesPerClassRange?) {
		if(value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("min").value(value.min)
		writer.name("max").value(value.max)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): MinutesPerClassRange? {
		if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
		var missingProperty: StringBuilder? = null
		reader.beginObject()
		var min_: Int? = null
		// The _Set flags record that a number was actually read, because a null value is skipped
		// without assigning anything.
		var min_Set = false
		var max_: Int? = null
		var max_Set = false
		while(reader.hasNext()) {
			when(reader.selectName(options)) {
				0 -> if(reader.peek() != JsonReader.Token.NULL) {
					// nextInt rejects a non-integer such as 20.5 with a JsonDataException, so the
					// range holds only whole minutes.
					min_ = reader.nextInt()
					min_Set = true
				} else reader.skipValue()
				1 -> if(reader.peek() != JsonReader.Token.NULL) {
					max_ = reader.nextInt()
					max_Set = true
				} else reader.skipValue()
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		if(!min_Set) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "min", "min")
		if(!max_Set) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "max", "max")
		if(missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
		return MinutesPerClassRange(
			min_!!,
			max_!!
		)
	}
}
