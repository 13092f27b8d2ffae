/*
 * Converts the SurveyName enum to and from its JSON string. Its single constant, PLAN_FEEDBACK, is
 * written and read as "plan_feedback", and JSON null maps to Kotlin null both ways.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitTracker
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [FeedbackRequestBody.SurveyName].
 */
internal class KotshiFeedbackRequestBody_SurveyNameJsonAdapter : NamedJsonAdapter<FeedbackRequestBody.SurveyName>("KotshiJsonAdapter(FeedbackRequestBody.SurveyName)") {
    init {
        InitTracker.track(5049315748653559114L)
    }

    /**
     * Index 0 here is the only value fromJson accepts, so any new constant needs a name here and a
     * matching branch in both methods.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "plan_feedback")

    override fun fromJson(reader: JsonReader): FeedbackRequestBody.SurveyName? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<FeedbackRequestBody.SurveyName>()

        // Any other string gives -1 from selectString, which leaves the token unread; nextString
        // then puts it in the exception text.
        return when (reader.selectString(options)) {
            0 -> { FeedbackRequestBody.SurveyName.PLAN_FEEDBACK }
            else -> throw JsonDataException("Expected one of [plan_feedback] but was " +
                    reader.nextString() + " at path " + reader.path)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackRequestBody.SurveyName?) {
        when (value) {
            null -> writer.nullValue()
            FeedbackRequestBody.SurveyName.PLAN_FEEDBACK -> writer.value("plan_feedback")
        }
    }

    private companion object {
        init {
            InitTracker.track(5049315748653559114L)
        }
    }
}
