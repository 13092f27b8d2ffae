/*
 * Converts PolarisNextProgramItem between its Kotlin form and a JSON object keyed content_type,
 * destination_url and ride. The ContentType and PolarisRide values are delegated to adapters taken
 * from the Moshi instance when this adapter is built, while the URL is handled as a plain string.
 * fromJson requires content_type and ride, leaves destination_url optional, and combines every
 * missing field into one JsonDataException.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.polaris.PolarisProgramV3InProgress.PolarisNextProgramItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPolarisProgramV3InProgress_PolarisNextProgramItemJsonAdapter(moshi: Moshi): NamedJsonAdapter<PolarisNextProgramItem>(run {
	StringDecoder.prepare(-4_071_916_871_827_671_085L)
	"KotshiJsonAdapter(PolarisProgramV3InProgress.PolarisNextProgramItem)"
}) {
	// Both nested adapters are fetched once per adapter instance and reused for every read and
	// write.
	private val contentTypeAdapter: JsonAdapter<ContentType> = MoshiAdapters.forClass(moshi, ContentType::class.java, "contentType", "adapter(...)")

	private val rideAdapter: JsonAdapter<PolarisRide> = MoshiAdapters.forClass(moshi, PolarisRide::class.java, "ride", "adapter(...)")

	private val options: JsonReader.Options = JsonReader.Options.of("content_type", "destination_url", "ride")

	override fun toJson(writer: JsonWriter, value: PolarisNextProgramItem?) {
		if(value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("content_type")
		contentTypeAdapter.toJson(writer, value.contentType)
		writer.name("destination_url").value(value.destinationUrl)
		writer.name("ride")
		rideAdapter.toJson(writer, value.ride)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): PolarisNextProgramItem? {
		if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
		var missingProperty: StringBuilder? = null
		reader.beginObject()
		var contentType_: ContentType? = null
		var destinationUrl_: String? = null
		var ride_: PolarisRide? = null
		while(reader.hasNext()) {
			when(reader.selectName(options)) {
				// The nested adapter receives the value even when it is JSON null; if it returns
				// null, content_type is reported as missing below.
				0 -> contentType_ = contentTypeAdapter.fromJson(reader)
				1 -> if(reader.peek() != JsonReader.Token.NULL) {
					// destination_url may be absent or null, and in that case it stays null in the
					// result.
					destinationUrl_ = reader.nextString()
				} else reader.skipValue()
				2 -> ride_ = rideAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		if(contentType_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "contentType", "content_type")
		if(ride_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "ride", "ride")
		if(missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
		// After the checks above, the !! on contentType_ and ride_ cannot throw, while
		// destinationUrl_ passes through as it is.
		return PolarisNextProgramItem(
			contentType_!!,
			destinationUrl_,
			ride_!!
		)
	}
}
