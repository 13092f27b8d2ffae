/*
 * Converts a GooglePlayPayload to and from a JSON object keyed package_name,
 * google_subscription_id and purchase_token. fromJson matches each key by index into a nullable
 * local, skips unknown keys, then throws one JsonDataException naming every field still null.
 * toJson writes all three keys in a fixed order, and JSON null maps to a null payload both ways.
 */
package com.calmevan.billing.core.receiptvalidation.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiGooglePlayPayloadJsonAdapter : NamedJsonAdapter<GooglePlayPayload>("KotshiJsonAdapter(GooglePlayPayload)") {
	/**
	 * The indices 0, 1 and 2 returned by selectName follow this order and pick the when branches
	 * in fromJson, so reordering these keys means renumbering those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"package_name",
			"google_subscription_id",
			"purchase_token")

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): GooglePlayPayload? {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<GooglePlayPayload>()
		}
		var packageName: String? = null
		var sku: String? = null
		var token: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null is skipped rather than stored, so the field stays null
					// and is reported as missing below.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						packageName = reader.nextString()
					}
				}
				1 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						sku = reader.nextString()
					}
				}
				2 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						token = reader.nextString()
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// All missing fields go into one message; if sku and token are both absent, both are
		// listed before the reader path.
		var missingProperty: StringBuilder? = null
		if (packageName == null) {
			missingProperty = missingProperty.appendNullableError("packageName", "package_name")
		}
		if (sku == null) {
			missingProperty = missingProperty.appendNullableError("sku", "google_subscription_id")
		}
		if (token == null) {
			missingProperty = missingProperty.appendNullableError("token", "purchase_token")
		}
		if (missingProperty != null) {
			throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
		}
		// The non-null assertions cannot fail here because any null field has already thrown
		// above.
		return GooglePlayPayload(
			packageName!!,
			sku!!,
			token!!
             )
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: GooglePlayPayload?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("package_name")
		writer.value(value.packageName)
		writer.name("google_subscription_id")
		writer.value(value.sku)
		writer.name("purchase_token")
		writer.value(value.token)
		writer.endObject()
	}
}
