/*
 * Converts MoreClassesResponse to and from a JSON object with "title", "rides", "recommendations"
 * and "footer_text". rides and recommendations are lists handled by adapters built once from the
 * given Moshi instance; title and footer text are plain strings. Reading requires title, rides and
 * footer_text and throws JsonDataException listing whichever are absent. recommendations is
 * optional, and a missing or null value both lead to the constructor call that omits it. toJson
 * writes all four keys in a fixed order.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.raltabex.dto.Ride
import com.raltabex.dto.polaris.VirtualCoachRecommendation
import com.raltabex.dto.polaris.VirtualCoachRideData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import o.StringDecryptor

class KotshiMoreClassesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MoreClassesResponse>("KotshiJsonAdapter(MoreClassesResponse)") {
    init {
        StringDecryptor.decrypt(-6771046964454591905L)
    }

    /**
     * Adapter for the list of Ride values, obtained from moshi for the parameterized type
     * List<Ride>.
     */
    private val listOfRideAdapter: JsonAdapter<List<Ride>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, Ride::class.java), "rides", "adapter(...)")
    /**
     * The element type is itself generic, VirtualCoachRecommendation<VirtualCoachRideData>, so the
     * parameterized type is nested one level inside List.
     */
    private val nullableListOfNullableVirtualCoachRecommendationOfVirtualCoachRideDataAdapter: JsonAdapter<List<VirtualCoachRecommendation<VirtualCoachRideData>>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, Types.newParameterizedType(VirtualCoachRecommendation::class.java, VirtualCoachRideData::class.java)), "recommendations", "adapter(...)")
    /**
     * Indices 0 to 3 map to title, rides, recommendations and footer_text. The branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "rides", "recommendations", "footer_text")

    override fun toJson(writer: JsonWriter, value: MoreClassesResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("title")
            writer.value(value.title)
            writer.name("rides")
            listOfRideAdapter.toJson(writer, value.rides)
            writer.name("recommendations")
            // recommendations is passed straight to its adapter, so how an empty or null list is
            // written depends on that adapter.
            nullableListOfNullableVirtualCoachRecommendationOfVirtualCoachRideDataAdapter.toJson(writer, value.recommendations)
            writer.name("footer_text")
            writer.value(value.footerText)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): MoreClassesResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<MoreClassesResponse>()
        } else {
            reader.beginObject()

            var parsedTitle: String? = null
            var parsedRides: List<Ride>? = null
            var parsedFooterText: String? = null

            var parsedRecommendations: List<VirtualCoachRecommendation<VirtualCoachRideData>>? = null

            var missingFields: StringBuilder? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // A null title or footer text is skipped and so counts as missing; nextString
                    // would throw on a null token.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        parsedTitle = reader.nextString()
                    }
                    // rides is read into parsedRides; a null from its adapter leads to the rides
                    // missing-field error below.
                    1 -> parsedRides = listOfRideAdapter.fromJson(reader)
                    // recommendations has no presence flag. A null result here is treated the same
                    // as an absent key.
                    2 -> parsedRecommendations = nullableListOfNullableVirtualCoachRecommendationOfVirtualCoachRideDataAdapter.fromJson(reader)
                    3 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        parsedFooterText = reader.nextString()
                    }
                }
            }
            reader.endObject()
            val result: MoreClassesResponse
            // All missing required fields are gathered before throwing. For {"rides": []}, both
            // title and footerText are reported in one message.
            if (parsedTitle == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "title", "title")
            }
            if (parsedRides == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "rides", "rides")
            }

            // The Kotlin name footerText and the JSON key footer_text are both handed over, so the
            // error can refer to either.
            if (parsedFooterText == null) {
                missingFields = MissingFieldHelper.missingField(missingFields, "footerText", "footer_text")
            }
            if (missingFields != null) {
                throw JsonDataException(missingFields.append(" (at path ").append(reader.path).append(')').toString())
            } else {
                // A missing or null recommendations list falls back to the constructor's default
                result = if (parsedRecommendations != null) MoreClassesResponse(title = parsedTitle!!, rides = parsedRides!!, recommendations = parsedRecommendations, footerText = parsedFooterText!!) else MoreClassesResponse(title = parsedTitle!!, rides = parsedRides!!, footerText = parsedFooterText!!)
            }
            // Example: {"title": "T", "rides": [], "footer_text": "F"} reaches here through the
            // constructor call without recommendations.
            return result
        }
    }

    companion object {
        init {
            StringDecryptor.decrypt(-6771046964454591905L)
        }
    }

}
