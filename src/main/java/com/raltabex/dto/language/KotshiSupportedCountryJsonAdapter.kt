/*
 * Converts SupportedCountry to and from a JSON object with the keys country_code, locale and
 * display_name, and hands the locale value to a Locale adapter obtained from Moshi. Reading
 * matches keys through a precomputed options table and ignores unknown keys. It fails with a
 * single JsonDataException that names every required property still null. Writing emits the same
 * three keys in a fixed order.
 */
package com.raltabex.dto.language

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Locale
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * JsonAdapter for [SupportedCountry].
 */
class KotshiSupportedCountryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SupportedCountry>("KotshiJsonAdapter(SupportedCountry)") {

    private val localeAdapter: JsonAdapter<Locale> = moshi.adapter(Locale::class.java, emptySet(), "locale")

    /**
     * The positions here are the indices that selectName returns below, so reordering these names
     * changes which variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "country_code",
            "locale",
            "display_name"
    )

    override fun fromJson(reader: JsonReader): SupportedCountry? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SupportedCountry>()

        reader.beginObject()
        var countryCode: String? = null
        var locale: Locale? = null
        var displayName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is consumed and the earlier value is kept, so with
                    // duplicate keys the last non-null string wins.
                    countryCode = if (reader.peek() != JsonReader.Token.NULL) {
                        reader.nextString()
                    } else {
                        reader.skipValue()
                        countryCode
                    }
                }
                // This may yield null, which is then reported below as a missing locale.
                1 -> locale = localeAdapter.fromJson(reader)
                2 -> {
                    displayName = if (reader.peek() != JsonReader.Token.NULL) {
                        reader.nextString()
                    } else {
                        reader.skipValue()
                        displayName
                    }
                }
                -1 -> {
                    // Unknown keys and their values are discarded without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors accumulate across all three checks, so for {} one exception lists countryCode,
        // locale and displayName together.
        var missingKtorType: StringBuilder? = null
        if (countryCode == null) {
            missingKtorType = missingKtorType.appendNullableError("countryCode", "country_code")
        }
        if (locale == null) {
            missingKtorType = missingKtorType.appendNullableError("locale")
        }
        if (displayName == null) {
            missingKtorType = missingKtorType.appendNullableError("displayName", "display_name")
        }
        if (missingKtorType != null) {
           throw JsonDataException("$missingKtorType (at path ${reader.path})")
        }
        // Each value is non-null here because any null already caused the throw above.
        return SupportedCountry(
                countryCode!!,
                locale!!,
                displayName!!
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportedCountry?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("country_code")
        writer.value(value.countryCode)
        writer.name("locale")
        localeAdapter.toJson(writer, value.locale)
        writer.name("display_name")
        writer.value(value.displayName)
        writer.endObject()
    }
}
