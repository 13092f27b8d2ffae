/*
 * Converts PrivacyQuizQuestionResponse to and from JSON with Moshi, mapping camelCase properties
 * to snake_case keys. The adapters for the nested lists and the modal are taken once from the
 * supplied Moshi, and both directions reuse them. fromJson gathers values into local nullable
 * variables and then checks that the four required fields arrived before building the result.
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

class KotshiPrivacyQuizQuestionResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PrivacyQuizQuestionResponse>("KotshiJsonAdapter(PrivacyQuizQuestionResponse)") {
    init {
        // Kotlin runs this block before the property initializers below, because init blocks and
        // initializers execute in declaration order.
        StringDecoder.prepare(3719771000322949504L)
    }

    private val preferenceSlugsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterFor(moshi, Types.newParameterizedType(List::class.java, String::class.java), "preferenceSlugs", "adapter(...)")

    private val orderedOptionsAdapter: JsonAdapter<List<PrivacyQuizOption>> = MoshiAdapters.adapterFor(moshi, Types.newParameterizedType(List::class.java, PrivacyQuizOption::class.java), "orderedOptions", "adapter(...)")

    /**
     * Declared nullable to match the optional bulletedList property; unlike the two list adapters
     * above, a null result from it is never rejected.
     */
    private val bulletedListAdapter: JsonAdapter<List<BulletedListItemResponse>?> = MoshiAdapters.adapterFor(moshi, Types.newParameterizedType(List::class.java, BulletedListItemResponse::class.java), "bulletedList", "adapter(...)")

    private val confirmationModalAdapter: JsonAdapter<ConfirmationModalResponse?> = MoshiAdapters.adapterForClass(moshi, ConfirmationModalResponse::class.java, "confirmationModal", "adapter(...)")

    /**
     * Each name's position here is the index selectName returns, so this list must stay aligned
     * with branches 0 to 8 in fromJson; reordering one side routes values into the wrong
     * variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "preference_slugs", "ordered_options", "question_image", "layout_type", "bulleted_list", "disclaimer_text", "confirmation_modal")

    /**
     * A null value is written as JSON null; otherwise all nine keys are written in a fixed order,
     * optional ones included even when null.
     */
    override fun toJson(writer: JsonWriter, value: PrivacyQuizQuestionResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer
            .name("title")
            .value(value.title)
        writer
            .name("subtitle")
            .value(value.subtitle)
        writer.name("preference_slugs")
        preferenceSlugsAdapter.toJson(writer, value.preferenceSlugs)
        writer.name("ordered_options")
        orderedOptionsAdapter.toJson(writer, value.orderedOptions)
        writer
            .name("question_image")
            .value(value.questionImage)
        writer
            .name("layout_type")
            .value(value.layoutType)
        writer.name("bulleted_list")
        bulletedListAdapter.toJson(writer, value.bulletedList)
        writer
            .name("disclaimer_text")
            .value(value.disclaimerText)
        writer.name("confirmation_modal")
        confirmationModalAdapter.toJson(writer, value.confirmationModal)
        writer.endObject()
    }

    /**
     * Returns null for a top-level JSON null. Keys may come in any order and a repeated key
     * overwrites the earlier value, except that a JSON null for a string field is skipped, so
     * {"title":"A","title":null} keeps "A".
     */
    override fun fromJson(reader: JsonReader): PrivacyQuizQuestionResponse? {
        if(reader.peek() == JsonReader.Token.NULL) { return reader.nextNull() }

        reader.beginObject()
        var __title: String? = null
        var __subtitle: String? = null
        var __preferenceSlugs: List<String>? = null
        var __orderedOptions: List<PrivacyQuizOption>? = null
        var __questionImage: String? = null
        var __layoutType: String? = null
        var __bulletedList: List<BulletedListItemResponse>? = null
        var __disclaimerText: String? = null
        var __confirmationModal: ConfirmationModalResponse? = null
        var __error: StringBuilder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Skipping a null leaves the variable unset, so a null title or subtitle is
                // reported as missing below rather than accepted.
                0 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { __title = reader.nextString() }
                1 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { __subtitle = reader.nextString() }
                // A null result from the list adapter leaves the field unset, and the
                // required-field check then reports it as missing.
                2 -> __preferenceSlugs = preferenceSlugsAdapter.fromJson(reader)
                3 -> __orderedOptions = orderedOptionsAdapter.fromJson(reader)
                4 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { __questionImage = reader.nextString() }
                5 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { __layoutType = reader.nextString() }
                6 -> __bulletedList = bulletedListAdapter.fromJson(reader)
                7 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { __disclaimerText = reader.nextString() }
                8 -> __confirmationModal = confirmationModalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, nested
                    // content included, so parsing resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // check for required fields
        if (__title == null) {
            // Each check passes on the builder from the previous one, so every absent required
            // field can be collected before one exception is thrown.
            __error = MissingFieldHelper.missingField(__error, "title", "title")
        }
        if (__subtitle == null) {
            __error = MissingFieldHelper.missingField(__error, "subtitle", "subtitle")
        }
        if (__preferenceSlugs == null) {
            __error = MissingFieldHelper.missingField(__error, "preferenceSlugs", "preference_slugs")
        }
        if (__orderedOptions == null) {
            __error = MissingFieldHelper.missingField(__error, "orderedOptions", "ordered_options")
        }
        if (__error != null) {
            __error.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(__error.toString())
        }
        // The !! assertions cannot fail, because a null required variable has already caused a
        // throw above; absent optional fields pass through as null.
        return PrivacyQuizQuestionResponse(
            title = __title!!,
            subtitle = __subtitle!!,
            preferenceSlugs = __preferenceSlugs!!,
            orderedOptions = __orderedOptions!!,
            questionImage = __questionImage,
            layoutType = __layoutType,
            bulletedList = __bulletedList,
            disclaimerText = __disclaimerText,
            confirmationModal = __confirmationModal
        )
    }
}
