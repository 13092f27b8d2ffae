/*
 * Converts OfferDetailsPayload to and from a JSON object with seven snake_case keys. Nested
 * adapters handle the phase list, the duration object and the offer-type enum. toJson writes every
 * key in a fixed order, including the optional ones. fromJson treats a JSON null for a scalar
 * field as if the key were absent. It requires cost_in_cents, currency and app_store_country, and
 * it gathers every missing one into a single JsonDataException before calling the primary
 * constructor, with no defaults involved.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.calmevan.membership.common.dto.membershipuirequest.OfferDetailsPayload.OfferType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiOfferDetailsPayloadJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<OfferDetailsPayload>("KotshiJsonAdapter(OfferDetailsPayload)") {
  /**
   * The parameterized type List<OfferPhase> lets Moshi find the element adapter for the list.
   */
  private val offerPhasesAdapter: JsonAdapter<List<OfferPhase>> =
      moshi.adapter<List<OfferPhase>>(Types.newParameterizedType(List::class.java, OfferPhase::class.java), emptySet(), "offerPhases")

  private val offerDurationAdapter: JsonAdapter<OfferDuration> =
      moshi.adapter<OfferDuration>(OfferDuration::class.java, emptySet(), "offerDuration")

  private val offerTypeAdapter: JsonAdapter<OfferType> =
      moshi.adapter<OfferType>(OfferType::class.java, emptySet(), "offerType")

  /**
   * The positions 0 to 6 here must match the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cost_in_cents", "offer_cost_in_cents", "currency",
      "offer_phase_details", "app_store_country", "offer_duration", "offer_type")

  public override fun toJson(writer: JsonWriter, value: OfferDetailsPayload?): Unit {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("cost_in_cents")
    writer.value(value.costInCents)
    writer.name("offer_cost_in_cents")
    writer.value(value.offerCostInCents)
    writer.name("currency")
    writer.value(value.currency)
    writer.name("offer_phase_details")
    offerPhasesAdapter.toJson(writer, value.offerPhases)
    writer.name("app_store_country")
    // The JSON key is app_store_country, while the property is appStoreCountryCode.
    writer.value(value.appStoreCountryCode)
    writer.name("offer_duration")
    offerDurationAdapter.toJson(writer, value.offerDuration)
    writer.name("offer_type")
    offerTypeAdapter.toJson(writer, value.offerType)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): OfferDetailsPayload? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<OfferDetailsPayload>()
    }
    reader.beginObject()
    // Only bit 0 is used. It is set once a non-null cost_in_cents is read and is checked below in
    // place of a null test.
    var mask0 = 0
    var costInCents: Int? = null
    var offerCostInCents: Int? = null
    var currency: String? = null
    var offerPhases: List<OfferPhase>? = null
    var appStoreCountryCode: String? = null
    var offerDuration: OfferDuration? = null
    var offerType: OfferType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt throws if the number is not a whole value that fits in an Int, such as 12.5.
            costInCents = reader.nextInt()
            mask0 = mask0 or 0x1
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // offer_cost_in_cents is optional. If it is missing or null, the value stays null.
            offerCostInCents = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            currency = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        // Nested results are kept as returned, including null. Phases, duration and type are all
        // optional.
        3 -> offerPhases = offerPhasesAdapter.fromJson(reader)
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            appStoreCountryCode = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        5 -> offerDuration = offerDurationAdapter.fromJson(reader)
        6 -> offerType = offerTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // The checks run in order and add to one builder. For example, an object that holds only
    // currency names both costInCents and appStoreCountryCode in a single message.
    if (mask0 and 0x1 == 0x0) {
      errorBuilder = MissingFieldHelper.appendMissing(errorBuilder, "costInCents", "cost_in_cents")
    }
    if (currency == null) {
      errorBuilder = MissingFieldHelper.appendMissing(errorBuilder, "currency", "currency")
    }
    if (appStoreCountryCode == null) {
      errorBuilder = MissingFieldHelper.appendMissing(errorBuilder, "appStoreCountryCode", "app_store_country")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The checks above make sure the three asserted values are set.
    return OfferDetailsPayload(
        costInCents!!,
        offerCostInCents,
        currency!!,
        offerPhases,
        appStoreCountryCode!!,
        offerDuration, offerType)
  }
}
