/*
 * Reads and writes PolarisProgramV3 as a JSON object of nine keys, one of which,
 * total_minutes_per_class_range, is a nested object handled by a MinutesPerClassRange adapter from
 * Moshi. fromJson fills local slots in whatever order the keys arrive, skipping unknown keys and
 * JSON nulls. It then checks the seven required fields and throws one JsonDataException covering
 * every missing one; otherwise it calls the constructor. description and title_image_url are the
 * only optional keys and may come back null.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.polaris.PolarisProgramV3InProgress.MinutesPerClassRange
import com.raltabex.dto.polaris.PolarisProgramV3InProgress.PolarisProgramV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPolarisProgramV3InProgress_PolarisProgramV3JsonAdapter(moshi: Moshi): NamedJsonAdapter<PolarisProgramV3>(run {
	StringDecoder.prepare(8_019_259_580_735_773_725L)
	"KotshiJsonAdapter(PolarisProgramV3InProgress.PolarisProgramV3)"
}) {
	private val totalMinutesPerClassRangeAdapter: JsonAdapter<MinutesPerClassRange> = MoshiAdapters.forClass(moshi, MinutesPerClassRange::class.java, "totalMinutesPerClassRange", "adapter(...)")

	// selectName returns the position in this list, so id is 0, total_minutes_per_class_range is 5
	// and is_mfbt is 8, matching the when branches.
	private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "total_class_count", "total_week_count", "total_minutes_per_class_range", "background_image_url", "title_image_url", "is_mfbt")

	override fun toJson(writer: JsonWriter, value: PolarisProgramV3?) {
		if(value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("id").value(value.id)
		writer.name("name").value(value.name)
		writer.name("description").value(value.description)
		writer.name("total_class_count").value(value.totalClassCount)
		writer.name("total_week_count").value(value.totalWeekCount)
		writer.name("total_minutes_per_class_range")
		// The range is written as a nested object by its own adapter rather than as inline fields.
		totalMinutesPerClassRangeAdapter.toJson(writer, value.totalMinutesPerClassRange)
		writer.name("background_image_url").value(value.backgroundImageUrl)
		writer.name("title_image_url").value(value.titleImageUrl)
		writer.name("is_mfbt").value(value.isMfbt)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): PolarisProgramV3? {
		if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
		var missingProperty: StringBuilder? = null
		reader.beginObject()
		var id_: String? = null
		var name_: String? = null
		var description_: String? = null
		var totalClassCount_: Int? = null
		// Int and Boolean fields use separate _Set flags, while String and object fields are
		// checked by nullness; both ways treat a JSON null as absent.
		var totalClassCount_Set = false
		var totalWeekCount_: Int? = null
		var totalWeekCount_Set = false
		var totalMinutesPerClassRange_: MinutesPerClassRange? = null
		var backgroundImageUrl_: String? = null
		var titleImageUrl_: String? = null
		var isMfbt_: Boolean? = null
		var isMfbt_Set = false
		while(reader.hasNext()) {
			when(reader.selectName(options)) {
				0 -> if(reader.peek() != JsonReader.Token.NULL) {
					id_ = reader.nextString()
				} else reader.skipValue()
				1 -> if(reader.peek() != JsonReader.Token.NULL) {
					name_ = reader.nextString()
				} else reader.skipValue()
				2 -> if(reader.peek() != JsonReader.Token.NULL) {
					description_ = reader.nextString()
				} else reader.skipValue()
				3 -> if(reader.peek() != JsonReader.Token.NULL) {
					// A count such as 12.5, or one beyond Int range, makes nextInt throw
					// JsonDataException.
					totalClassCount_ = reader.nextInt()
					totalClassCount_Set = true
				} else reader.skipValue()
				4 -> if(reader.peek() != JsonReader.Token.NULL) {
					totalWeekCount_ = reader.nextInt()
					totalWeekCount_Set = true
				} else reader.skipValue()
				// A JSON null range still goes to the nested adapter; a null result makes the
				// field count as missing below.
				5 -> totalMinutesPerClassRange_ = totalMinutesPerClassRangeAdapter.fromJson(reader)
				6 -> if(reader.peek() != JsonReader.Token.NULL) {
					backgroundImageUrl_ = reader.nextString()
				} else reader.skipValue()
				7 -> if(reader.peek() != JsonReader.Token.NULL) {
					titleImageUrl_ = reader.nextString()
				} else reader.skipValue()
				8 -> if(reader.peek() != JsonReader.Token.NULL) {
					// nextBoolean accepts only JSON true or false, so a string such as "true"
					// throws JsonDataException.
					isMfbt_ = reader.nextBoolean()
					isMfbt_Set = true
				} else reader.skipValue()
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: an object holding only {"id":"p1","name":"Core"} passes these two checks but
		// reaches the throw with five fields appended to missingProperty.
		if(id_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "id", "id")
		if(name_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "name", "name")
		if(!totalClassCount_Set) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "totalClassCount", "total_class_count")
		if(!totalWeekCount_Set) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "totalWeekCount", "total_week_count")
		if(totalMinutesPerClassRange_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "totalMinutesPerClassRange", "total_minutes_per_class_range")
		if(backgroundImageUrl_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "backgroundImageUrl", "background_image_url")
		if(!isMfbt_Set) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "isMfbt", "is_mfbt")
		if(missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
		// description_ and titleImageUrl_ are passed without assertions, so either may be null in
		// the result.
		return PolarisProgramV3(
			id_!!,
			name_!!,
			description_,
			totalClassCount_!!,
			totalWeekCount_!!,
			totalMinutesPerClassRange_!!,
			backgroundImageUrl_!!,
			titleImageUrl_,
			isMfbt_!!
		)
	}
}
