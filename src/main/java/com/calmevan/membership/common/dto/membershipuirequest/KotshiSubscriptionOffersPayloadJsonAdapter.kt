/*
 * Reads and writes SubscriptionOffersPayload as a JSON object with four required keys. Each key
 * holds an OfferDetailsPayload handled by its own adapter from the supplied Moshi. fromJson
 * collects all four values, checks every one, and throws a single JsonDataException listing each
 * missing or null key with the reader path. It builds the payload only when all four are present.
 * toJson writes the same four keys in a fixed order.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

class KotshiSubscriptionOffersPayloadJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SubscriptionOffersPayload>("KotshiJsonAdapter(SubscriptionOffersPayload)") {
    init {
        StringDecoder.decode(-6644179618431475281L)
    }

    /**
     * These are wire names. Where the JSON says annual, the Kotlin properties say Yearly, so
     * app_one_annual fills appOneYearly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_one_monthly", "app_one_annual", "app_plus_monthly", "app_plus_annual")
    /**
     * Four adapters for the same type are requested, each with its own property name passed to
     * createAdapter. All are built once here and reused by every call.
     */
    private val appOneMonthlyAdapter: JsonAdapter<OfferDetailsPayload> = MoshiAdapters.createAdapter(moshi, OfferDetailsPayload::class.java, "appOneMonthly", "adapter(...)")
    private val appOneYearlyAdapter: JsonAdapter<OfferDetailsPayload> = MoshiAdapters.createAdapter(moshi, OfferDetailsPayload::class.java, "appOneYearly", "adapter(...)")
    private val appPlusMonthlyAdapter: JsonAdapter<OfferDetailsPayload> = MoshiAdapters.createAdapter(moshi, OfferDetailsPayload::class.java, "appPlusMonthly", "adapter(...)")
    private val appPlusYearlyAdapter: JsonAdapter<OfferDetailsPayload> = MoshiAdapters.createAdapter(moshi, OfferDetailsPayload::class.java, "appPlusYearly", "adapter(...)")

    override fun fromJson(reader: JsonReader): SubscriptionOffersPayload? {
        var appOneMonthly: OfferDetailsPayload? = null
        var appOneYearly: OfferDetailsPayload? = null
        var appPlusMonthly: OfferDetailsPayload? = null
        var appPlusYearly: OfferDetailsPayload? = null
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SubscriptionOffersPayload>()
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appOneMonthly = appOneMonthlyAdapter.fromJson(reader)
                1 -> appOneYearly = appOneYearlyAdapter.fromJson(reader)
                2 -> appPlusMonthly = appPlusMonthlyAdapter.fromJson(reader)
                3 -> appPlusYearly = appPlusYearlyAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // Each check passes along the builder returned by the previous one. So a payload missing
        // app_one_monthly and app_plus_annual reports both names before the path is appended.
        if (appOneMonthly == null) errorBuilder = MissingFieldHelper.appendMissingField(null, "appOneMonthly", "app_one_monthly")
        if (appOneYearly == null) errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "appOneYearly", "app_one_annual")
        if (appPlusMonthly == null) errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "appPlusMonthly", "app_plus_monthly")
        if (appPlusYearly == null) errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "appPlusYearly", "app_plus_annual")
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // These !! assertions cannot fail, because any null would already have caused the throw
        // above.
        return SubscriptionOffersPayload(appOneMonthly!!, appOneYearly!!, appPlusMonthly!!, appPlusYearly!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionOffersPayload?) {
        if (value == null) { writer.nullValue(); return; }
        var writer = writer
        writer = writer.beginObject()
        writer = writer.name("app_one_monthly")
        appOneMonthlyAdapter.toJson(writer, value.appOneMonthly)
        writer = writer.name("app_one_annual")
        appOneYearlyAdapter.toJson(writer, value.appOneYearly)
        writer = writer.name("app_plus_monthly")
        appPlusMonthlyAdapter.toJson(writer, value.appPlusMonthly)
        writer = writer.name("app_plus_annual")
        appPlusYearlyAdapter.toJson(writer, value.appPlusYearly)
        writer.endObject()
    }
}
