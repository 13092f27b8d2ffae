/*
 * Serializes FeedbackRequestBody as a JSON object with five keys. The nested types Source and
 * SurveyName go through adapters obtained from the Moshi instance passed in, while the three
 * string fields are read and written directly. source and survey_name are required.
 * submitted_text, question_title and recommended_ride_ids may be absent or null, and then stay
 * null in the result. Unknown keys are skipped, and both required-field checks run before a single
 * JsonDataException is thrown.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

/**
 * moshi is a plain constructor parameter, not a property. It is used only during construction to
 * look up the two delegate adapters.
 */
internal class KotshiFeedbackRequestBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FeedbackRequestBody>("KotshiJsonAdapter(FeedbackRequestBody)") {
    init {
        StringDecoder.prepare(-6514173291580059564L)
    }

    /**
     * Adapters are resolved once per adapter instance, not on every toJson or fromJson call.
     */
    private val sourceAdapter: JsonAdapter<FeedbackRequestBody.Source> = moshi.adapter<FeedbackRequestBody.Source>(FeedbackRequestBody.Source::class.java, emptySet(), "source")

    private val surveyNameAdapter: JsonAdapter<FeedbackRequestBody.SurveyName> = moshi.adapter<FeedbackRequestBody.SurveyName>(FeedbackRequestBody.SurveyName::class.java, emptySet(), "surveyName")

    private val options: JsonReader.Options = JsonReader.Options.of("source",
        "survey_name",
        "submitted_text",
        "question_title",
        "recommended_ride_ids")

    override fun toJson(writer: JsonWriter, value: FeedbackRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("source")
        sourceAdapter.toJson(writer, value.source)
        writer.name("survey_name")
        surveyNameAdapter.toJson(writer, value.surveyName)
        writer.name("submitted_text")
        // Whether a null string appears as JSON null or its key is dropped depends on the writer's
        // serializeNulls setting.
        writer.value(value.submittedText)
        writer.name("question_title")
        writer.value(value.questionTitle)
        writer.name("recommended_ride_ids")
        writer.value(value.recommendedRideIds)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FeedbackRequestBody? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull<FeedbackRequestBody>()
        }
        reader.beginObject()
        var source: FeedbackRequestBody.Source? = null
        var surveyName: FeedbackRequestBody.SurveyName? = null
        var submittedText: String? = null
        var questionTitle: String? = null
        var recommendedRideIds: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null handling is left to sourceAdapter. If it returns null for a JSON null,
                    // source stays null and the required-field check below reports it.
                    source = sourceAdapter.fromJson(reader)
                }
                1 -> {
                    surveyName = surveyNameAdapter.fromJson(reader)
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        submittedText = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        questionTitle = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        recommendedRideIds = reader.nextString()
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
        var errorBuilder: StringBuilder? = null
        // For example, {"survey_name": ..., "submitted_text": "hi"} leaves source null. The helper
        // is then called with source/source, and the exception message ends with the reader path
        // in parentheses.
        if (source == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(null, "source", "source")
        }
        if (surveyName == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "surveyName", "survey_name")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The optional strings pass through unchanged, and each is null when its key was missing
        // or held null.
        return FeedbackRequestBody(
            source = source!!,
            surveyName = surveyName!!,
            submittedText = submittedText,
            questionTitle = questionTitle,
            recommendedRideIds = recommendedRideIds)
    }

    companion object {
        init {
            StringDecoder.prepare(-6514173291580059564L)
        }
    }
}
