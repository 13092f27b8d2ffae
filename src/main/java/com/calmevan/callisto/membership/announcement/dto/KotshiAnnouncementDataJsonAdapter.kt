/*
 * Reads and writes AnnouncementData as a JSON object with five fixed keys. fromJson collects each
 * known key into a temporary variable with an is_set flag, skipping unknown keys and JSON nulls.
 * After the object closes, it gathers every unset field into one JsonDataException message that
 * carries the reader path. toJson writes all five keys in a fixed order and writes JSON null for a
 * null value.
 */
package com.calmevan.callisto.membership.announcement.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * A `JsonAdapter` which encodes and decodes [com.calmevan.callisto.membership.announcement.dto.AnnouncementData] instances.
 *
 */
class KotshiAnnouncementDataJsonAdapter : NamedJsonAdapter<AnnouncementData>("KotshiJsonAdapter(AnnouncementData)") {
  /**
   * selectName returns the index of a key in this list, so the order here must match the 0–4
   * branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "currencyCode",
      "expectedNewPriceChargeDate", "newCostInCentsMonthly", "newCostInCentsAnnual")

  @Throws(java.io.IOException::class)
  override fun fromJson(reader: JsonReader): com.calmevan.callisto.membership.announcement.dto.AnnouncementData? {
    // A JSON null in place of the object yields a null AnnouncementData rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    reader.beginObject()
    var tmp_countryCode: String? = null
    var tmp_countryCode_is_set = false
    var tmp_currencyCode: String? = null
    var tmp_currencyCode_is_set = false
    // The 0 defaults are never returned, because a field left unset makes fromJson throw before
    // the constructor call.
    var tmp_expectedNewPriceChargeDate: Long = 0
    var tmp_expectedNewPriceChargeDate_is_set = false
    var tmp_newCostInCentsMonthly: Int = 0
    var tmp_newCostInCentsMonthly_is_set = false
    var tmp_newCostInCentsAnnual: Int = 0
    var tmp_newCostInCentsAnnual_is_set = false
    while (reader.hasNext()) {
      // If a key appears more than once, the last non-null value wins, because each branch simply
      // overwrites its variable.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed but leaves the flag false, so a field sent as null is reported
          // like a missing one. For example, "currencyCode": null ends in an error naming
          // currencyCode.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmp_countryCode = reader.nextString()
          tmp_countryCode_is_set = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmp_currencyCode = reader.nextString()
          tmp_currencyCode_is_set = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmp_expectedNewPriceChargeDate = reader.nextLong()
          tmp_expectedNewPriceChargeDate_is_set = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // nextInt throws JsonDataException for a number that does not fit an Int, such as
          // 2147483648, or that has a fractional part.
          tmp_newCostInCentsMonthly = reader.nextInt()
          tmp_newCostInCentsMonthly_is_set = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmp_newCostInCentsAnnual = reader.nextInt()
          tmp_newCostInCentsAnnual_is_set = true
        }
        else -> {
          // Keys not in options have their name and value skipped, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The builder stays null until the first missing field. Each later missing field is appended
    // to it, so one exception lists every absent key.
    var missingPropertiesException: java.lang.StringBuilder? = null
    if (!tmp_countryCode_is_set) missingPropertiesException = missingPropertiesException.appendNullableError("countryCode", "countryCode")
    if (!tmp_currencyCode_is_set) missingPropertiesException = missingPropertiesException.appendNullableError("currencyCode", "currencyCode")
    if (!tmp_expectedNewPriceChargeDate_is_set) missingPropertiesException = missingPropertiesException.appendNullableError("expectedNewPriceChargeDate", "expectedNewPriceChargeDate")
    if (!tmp_newCostInCentsMonthly_is_set) missingPropertiesException = missingPropertiesException.appendNullableError("newCostInCentsMonthly", "newCostInCentsMonthly")
    if (!tmp_newCostInCentsAnnual_is_set) missingPropertiesException = missingPropertiesException.appendNullableError("newCostInCentsAnnual", "newCostInCentsAnnual")
    if (missingPropertiesException != null) {
      throw JsonDataException(missingPropertiesException.append(" (at path ").append(reader.path).append(')').toString())
    }
    // The non-null assertions hold because both string flags were checked above.
    return com.calmevan.callisto.membership.announcement.dto.AnnouncementData(tmp_countryCode!!, tmp_currencyCode!!, tmp_expectedNewPriceChargeDate, tmp_newCostInCentsMonthly, tmp_newCostInCentsAnnual)
  }

  /**
   * Every field is written, because none of them can be null.
   */
  @Throws(java.io.IOException::class)
  override fun toJson(writer: JsonWriter, value: com.calmevan.callisto.membership.announcement.dto.AnnouncementData?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("countryCode")
    writer.value(value.countryCode)
    writer.name("currencyCode")
    writer.value(value.currencyCode)
    writer.name("expectedNewPriceChargeDate")
    writer.value(value.expectedNewPriceChargeDate)
    writer.name("newCostInCentsMonthly")
    writer.value(value.newCostInCentsMonthly)
    writer.name("newCostInCentsAnnual")
    writer.value(value.newCostInCentsAnnual)
    writer.endObject()
  }
}
