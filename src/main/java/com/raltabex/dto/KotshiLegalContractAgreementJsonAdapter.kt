/*
 * Converts LegalContractAgreement to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed options table and collects
 * values into local variables, then builds the object once the closing brace is consumed. The two
 * DateTime fields are handed to adapters obtained from the Moshi instance, and every other field
 * is read or written as a plain string. Writing emits all nine keys in the table's order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import se.ansman.kotshi.NamedJsonAdapter

// @formatter:off
class KotshiLegalContractAgreementJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LegalContractAgreement>("KotshiJsonAdapter(LegalContractAgreement)") {
  /**
   * Resolved once, when the adapter is built, so DateTime parsing follows whatever the given Moshi
   * instance has registered for that type.
   */
  private val agreedAtAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, kotlin.collections.emptySet(), "agreedAt")

  private val contractCreatedAtAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, kotlin.collections.emptySet(), "contractCreatedAt")

  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson must stay in this order. For example, "agreed_at" is at index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "contract_id",
      "agreed_at",
      "contract_type",
      "contract_created_at",
      "contract_url",
      "bike_contract_url",
      "tread_contract_url",
      "contract_display_name",
      "required_member_action")

  override fun fromJson(reader: JsonReader): LegalContractAgreement? {
    // A JSON null in place of the object yields a null result without opening an object.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<LegalContractAgreement>()
    reader.beginObject()
    var contractId: String? = null
    var agreedAt: DateTime? = null
    var contractType: String? = null
    var contractCreatedAt: DateTime? = null
    var contractUrl: String? = null
    var bikeContractUrl: String? = null
    var treadContractUrl: String? = null
    var contractDisplayName: String? = null
    var requiredMemberAction: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value is skipped, so the field stays null, the same as if the key were missing.
          if (reader.peek() != JsonReader.Token.NULL) contractId = reader.nextString() else reader.skipValue()
        }
        1 -> {
          // Null handling for this key is left to the DateTime adapter.
          agreedAt = agreedAtAdapter.fromJson(reader)
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) contractType = reader.nextString() else reader.skipValue()
        }
        3 -> {
          contractCreatedAt = contractCreatedAtAdapter.fromJson(reader)
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) contractUrl = reader.nextString() else reader.skipValue()
        }
        5 -> {
          if (reader.peek() != JsonReader.Token.NULL) bikeContractUrl = reader.nextString() else reader.skipValue()
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) treadContractUrl = reader.nextString() else reader.skipValue()
        }
        7 -> {
          if (reader.peek() != JsonReader.Token.NULL) contractDisplayName = reader.nextString() else reader.skipValue()
        }
        8 -> {
          if (reader.peek() != JsonReader.Token.NULL) requiredMemberAction = reader.nextString() else reader.skipValue()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          // selectName returns -1 without consuming the name, so it is read here and its value
          // skipped. For example, in {"contract_id":"a","extra":1}, "extra" is discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable, so any key that was absent or null is passed in as null.
    return LegalContractAgreement(
        contractId = contractId,
        agreedAt = agreedAt,
        contractType = contractType,
        contractCreatedAt = contractCreatedAt,
        contractUrl = contractUrl,
        bikeContractUrl = bikeContractUrl,
        treadContractUrl = treadContractUrl,
        contractDisplayName = contractDisplayName,
        requiredMemberAction = requiredMemberAction)
  }

  override fun toJson(writer: JsonWriter, value: LegalContractAgreement?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("contract_id")
    // Null properties are handed to the writer as null rather than being omitted here.
    writer.value(value.contractId)
    writer.name("agreed_at")
    agreedAtAdapter.toJson(writer, value.agreedAt)
    writer.name("contract_type")
    writer.value(value.contractType)
    writer.name("contract_created_at")
    contractCreatedAtAdapter.toJson(writer, value.contractCreatedAt)
    writer.name("contract_url")
    writer.value(value.contractUrl)
    writer.name("bike_contract_url")
    writer.value(value.bikeContractUrl)
    writer.name("tread_contract_url")
    writer.value(value.treadContractUrl)
    writer.name("contract_display_name")
    writer.value(value.contractDisplayName)
    writer.name("required_member_action")
    writer.value(value.requiredMemberAction)
    writer.endObject()
  }
}
// @formatter:on
