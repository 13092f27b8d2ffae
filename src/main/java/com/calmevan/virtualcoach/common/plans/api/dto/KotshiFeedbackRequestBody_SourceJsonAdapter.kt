/*
 * Converts the feedback request's Source enum to and from a JSON string. Each of its three
 * constants maps to one fixed lower-case name, and reading uses the same names, so a value written
 * by toJson reads back as the same constant. JSON null becomes Kotlin null and the reverse.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitTracker
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [FeedbackRequestBody.Source].
 */
internal class KotshiFeedbackRequestBody_SourceJsonAdapter : NamedJsonAdapter<FeedbackRequestBody.Source>("KotshiJsonAdapter(FeedbackRequestBody.Source)") {
    init {
        InitTracker.track(-9007820970440782458L)
    }

    /**
     * The index of each name must match the branches in fromJson: 0 is WEEKLY_PLAN_PAGE, 1
     * MANAGE_PLAN_PAGE and 2 UNKNOWN.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "weekly_plan_page",
            "manage_plan_page",
            "unknown")

    override fun fromJson(reader: JsonReader): FeedbackRequestBody.Source? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<FeedbackRequestBody.Source>()

        // selectString returns -1 without consuming the token when nothing matches, so the error
        // message can still read the value with nextString. An unrecognised string such as "home"
        // throws instead of mapping to UNKNOWN.
        return when (reader.selectString(options)) {
            0 -> { FeedbackRequestBody.Source.WEEKLY_PLAN_PAGE }
            1 -> { FeedbackRequestBody.Source.MANAGE_PLAN_PAGE }
            2 -> { FeedbackRequestBody.Source.UNKNOWN }
            else -> throw JsonDataException("Expected one of [weekly_plan_page, manage_plan_page, unknown] but was " +
                    reader.nextString() + " at path " + reader.path)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackRequestBody.Source?) {
        when (value) {
            null -> writer.nullValue()
            FeedbackRequestBody.Source.WEEKLY_PLAN_PAGE -> writer.value("weekly_plan_page")
            FeedbackRequestBody.Source.MANAGE_PLAN_PAGE -> writer.value("manage_plan_page")
            FeedbackRequestBody.Source.UNKNOWN -> writer.value("unknown")
        }
    }

    private companion object {
        init {
            InitTracker.track(-9007820970440782458L)
        }
    }
}
