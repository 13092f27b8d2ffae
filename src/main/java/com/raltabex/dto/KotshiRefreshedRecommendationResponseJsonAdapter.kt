/*
 * Converts between JSON objects and RefreshedRecommendationResponse, where both properties are
 * required. success is read directly as a boolean, and day_modal is read as a nested object
 * through a delegate adapter taken from the Moshi instance. fromJson collects every missing
 * required key into one error message before throwing. toJson writes both keys and hands the
 * nested value to the same delegate.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import o.InitHook as ConstructorHook
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [RefreshedRecommendationResponse].
 */
class KotshiRefreshedRecommendationResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RefreshedRecommendationResponse>("KotshiJsonAdapter(RefreshedRecommendationResponse)") {
    init {
        // Runtime hook invoked whenever this adapter is created.
        ConstructorHook.enter(3717740518404625355L)
    }

    /**
     * Built once per adapter from the constructor's Moshi and shared by fromJson and toJson.
     */
    private val dayModalAdapter: JsonAdapter<PersonalizedPlansRecommendationsModalResponse> = MoshiAdapters.create(moshi, PersonalizedPlansRecommendationsModalResponse::class.java, "dayModal", "adapter(...)")
    
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
    "success",
    "day_modal")

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): RefreshedRecommendationResponse? {
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull()

        var success: Boolean? = null
        var dayModal: PersonalizedPlansRecommendationsModalResponse? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        success = reader.nextBoolean()
                    }
                }
                1 -> {
                    // The delegate receives the raw token, including a null. Whatever it returns
                    // is stored, and a null result is reported as missing below.
                    dayModal = dayModalAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var errorBuilder: StringBuilder? = null
        if (success == null) {
            errorBuilder = MissingFieldHelper.appendMissingProperty(null, "success", "success")
        }
        // The builder from the success check is passed in, so a single exception can name both
        // success and day_modal when both are absent.
        if (dayModal == null) {
            errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "dayModal", "day_modal")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }

        // Both !! operators are covered by the checks above, which throw on either null.
        var result =
            RefreshedRecommendationResponse(
                success = success!!,
                dayModal = dayModal!!
            )
        return result
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: RefreshedRecommendationResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
        writer.name("success").value(value.success)
        writer.name("day_modal")
        dayModalAdapter.toJson(writer, value.dayModal)
        writer.endObject()
    }
    
}
