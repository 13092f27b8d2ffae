/*
 * Maps PolarisInstructor to and from a JSON object with the string keys instructor_id,
 * instructor_name and instructor_image_url. toJson writes the three properties in that order.
 * fromJson accepts the keys in any order, skips unknown ones and ignores JSON nulls, then requires
 * all three strings. Any that are still null go through MissingFieldHelper into a single
 * JsonDataException carrying the reader's path; otherwise the instructor is constructed directly.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.polaris.PolarisProgramV3InProgress.PolarisInstructor
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPolarisProgramV3InProgress_PolarisInstructorJsonAdapter(): NamedJsonAdapter<PolarisInstructor>(run {
	StringDecoder.prepare(5_453_557_230_936_067_531L)
	"KotshiJsonAdapter(PolarisProgramV3InProgress.PolarisInstructor)"
}) {
	// The indexes 0 to 2 that selectName returns follow this key order and must match the when
	// branches below.
	private val options: JsonReader.Options = JsonReader.Options.of("instructor_id", "instructor_name", "instructor_image_url")

	override fun toJson(writer: JsonWriter, value: PolarisInstructor?) {
		if(value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("instructor_id").value(value.instructorId)
		writer.name("instructor_name").value(value.instructorName)
		writer.name("instructor_image_url").value(value.instructorImageUrl)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): PolarisInstructor? {
		if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
		var missingProperty: StringBuilder? = null
		reader.beginObject()
		var instructorId_: String? = null
		var instructorName_: String? = null
		var instructorImageUrl_: String? = null
		while(reader.hasNext()) {
			when(reader.selectName(options)) {
				0 -> if(reader.peek() != JsonReader.Token.NULL) {
					// nextString also accepts a JSON number and returns its text, so an id sent as
					// 42 is read as "42".
					instructorId_ = reader.nextString()
				} else reader.skipValue()
				1 -> if(reader.peek() != JsonReader.Token.NULL) {
					instructorName_ = reader.nextString()
				} else reader.skipValue()
				2 -> if(reader.peek() != JsonReader.Token.NULL) {
					instructorImageUrl_ = reader.nextString()
				} else reader.skipValue()
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Presence is tested by nullness: because null values are skipped, both a missing key and
		// {"instructor_name": null} end up here.
		if(instructorId_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "instructorId", "instructor_id")
		if(instructorName_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "instructorName", "instructor_name")
		if(instructorImageUrl_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "instructorImageUrl", "instructor_image_url")
		if(missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
		// The checks above guarantee that none of the three values is null at this point.
		return PolarisInstructor(
			instructorId_!!,
			instructorName_!!,
			instructorImageUrl_!!
		)
	}
}
