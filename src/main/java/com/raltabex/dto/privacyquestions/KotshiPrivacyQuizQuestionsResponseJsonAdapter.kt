/*
 * Converts PrivacyQuizQuestionsResponse, a wrapper around one questions list, to and from JSON
 * with Moshi. The list adapter is taken once from the supplied Moshi and used in both directions,
 * so each element is handled by whatever adapter Moshi resolves for PrivacyQuizQuestionResponse.
 * fromJson ignores every key except questions and throws JsonDataException when that list is
 * absent.
 */
package com.raltabex.dto.privacyquestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPrivacyQuizQuestionsResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PrivacyQuizQuestionsResponse>("KotshiJsonAdapter(PrivacyQuizQuestionsResponse)") {
    init {
        StringDecoder.prepare(1933304535022375963L)
    }

    private val questionsAdapter: JsonAdapter<List<PrivacyQuizQuestionResponse>> = MoshiAdapters.adapterFor(moshi, Types.newParameterizedType(List::class.java, PrivacyQuizQuestionResponse::class.java), "questions", "adapter(...)")

    private val options: JsonReader.Options = JsonReader.Options.of("questions")

    override fun toJson(writer: JsonWriter, value: PrivacyQuizQuestionsResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("questions")
        questionsAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PrivacyQuizQuestionsResponse? {
        if(reader.peek() == JsonReader.Token.NULL) { return reader.nextNull() }

        reader.beginObject()
        var __questions: List<PrivacyQuizQuestionResponse>? = null
        var __error: StringBuilder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array still counts as present; only a missing key or a null result from
                // the adapter triggers the error below. A repeated key keeps the last value.
                0 -> __questions = questionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // check for required fields
        if (__questions == null) {
            __error = MissingFieldHelper.missingField(__error, "questions", "questions")
        }
        if (__error != null) {
            // The reader path, read after endObject, shows where in the document the wrapper
            // lacked its questions.
            __error.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(__error.toString())
        }
        return PrivacyQuizQuestionsResponse(
            questions = __questions!!
        )
    }
}
