/*
 * Converts ExpectedFormFeedback to and from a JSON object with seven snake_case keys, using
 * Moshi's streaming reader and writer. fromJson matches keys through a prebuilt options table and
 * passes feedback_type and in_class_copy_list to adapters taken from the Moshi instance at
 * construction. It reads the other keys directly. Every field except preferred_orientation is
 * required, and all missing ones are gathered into one JsonDataException after the object closes.
 * A bit mask records whether preferred_orientation was present and picks either the primary
 * constructor or a cached, reflectively found Kotlin defaults constructor.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiExpectedFormFeedbackJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ExpectedFormFeedback>("KotshiJsonAdapter(ExpectedFormFeedback)") {
    init {
        StringDecoder.prepare(8652169908056496570L)
    }

    private val feedbackTypeAdapter: JsonAdapter<FormFeedbackType> =
        MoshiAdapters.classAdapter(moshi, FormFeedbackType::class.java, "feedbackType", "adapter(...)")
    private val inClassCopyListAdapter: JsonAdapter<List<FormFeedbackCopy>> =
        MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, FormFeedbackCopy::class.java), "inClassCopyList", "adapter(...)")
    /**
     * Option indexes follow this array order, so index 5 is preferred_orientation and index 6 is
     * in_class_copy_list; reordering the array would send values to the wrong variables in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("form_feedback_id", "feedback_message", "feedback_type", "pose_id", "rank", "preferred_orientation", "in_class_copy_list"))

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race on the first lookup, each stores a usable constructor.
     */
    @Volatile
    private var defaultConstructor: Constructor<ExpectedFormFeedback>? = null

    override fun fromJson(reader: JsonReader): ExpectedFormFeedback? {
        // A JSON null at the top level yields a null result instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var formFeedbackId: String? = null
        var feedbackMessage: String? = null
        var feedbackType: FormFeedbackType? = null
        var poseId: String? = null
        var rank: Int? = null
        var preferredOrientation: Int? = null
        var inClassCopyList: List<FormFeedbackCopy>? = null
        // Cleared bits mark optional parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is consumed but leaves the variable null, so it is later
                // reported as missing just like an absent key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else formFeedbackId = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else feedbackMessage = reader.nextString()
                // Whatever the adapter returns is stored, so a null from it also triggers the
                // missing-field error below.
                2 -> feedbackType = this.feedbackTypeAdapter.fromJson(reader)
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else poseId = reader.nextString()
                // nextInt throws if the value is not an integer that fits an Int.
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else rank = reader.nextInt()
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else preferredOrientation = reader.nextInt()
                    // Bit 5 matches preferredOrientation, the sixth constructor parameter: -1 and
                    // -33 gives -33. The bit is cleared even for an explicit null, so that null
                    // reaches the constructor instead of the default.
                    mask0 = mask0 and -33
                }
                6 -> inClassCopyList = this.inClassCopyListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped by skipping both the name and its value, which
                    // keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The builder returned by each check is passed into the next, so one exception lists every
        // missing field, naming both the property and its JSON key.
        var errorBuilder: StringBuilder? = null
        if (formFeedbackId == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "formFeedbackId", "form_feedback_id")
        }
        if (feedbackMessage == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "feedbackMessage", "feedback_message")
        }
        if (feedbackType == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "feedbackType", "feedback_type")
        }
        if (poseId == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "poseId", "pose_id")
        }
        if (rank == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "rank", "rank")
        }
        if (inClassCopyList == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "inClassCopyList", "in_class_copy_list")
        }
        if (errorBuilder != null) {
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // -33 means preferred_orientation was present, so the primary constructor is called
        // directly; otherwise mask0 is still -1 and the defaults constructor fills in
        // preferredOrientation. The !! assertions cannot fail because any null required field has
        // already thrown.
        return when (mask0) {
            -33 -> ExpectedFormFeedback(formFeedbackId!!, feedbackMessage!!, feedbackType!!, poseId!!, rank!!, preferredOrientation, inClassCopyList!!)
            else -> {
                // The synthetic constructor takes the seven properties plus an int mask and a
                // DefaultConstructorMarker; it is looked up once and then reused from the volatile
                // field.
                val localConstructor = this.defaultConstructor ?: ExpectedFormFeedback::class.java.getDeclaredConstructor(String::class.java, String::class.java, FormFeedbackType::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    defaultConstructor = it
                }
                // Passing mask0 with bit 5 still set makes the constructor use the declared
                // default for preferredOrientation, and the marker argument is passed as null.
                localConstructor.newInstance(formFeedbackId, feedbackMessage, feedbackType, poseId, rank, preferredOrientation, inClassCopyList, mask0, null)
            }
        }
    }

    /**
     * Writes all seven keys in a fixed order; the two nested values go through the same adapters
     * used for reading.
     */
    override fun toJson(writer: JsonWriter, value: ExpectedFormFeedback?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("form_feedback_id").value(value.formFeedbackId)
        writer.name("feedback_message").value(value.feedbackMessage)
        writer.name("feedback_type")
        this.feedbackTypeAdapter.toJson(writer, value.feedbackType)
        writer.name("pose_id").value(value.poseId)
        writer.name("rank").value(value.rank)
        writer.name("preferred_orientation").value(value.preferredOrientation)
        writer.name("in_class_copy_list")
        this.inClassCopyListAdapter.toJson(writer, value.inClassCopyList)
        writer.endObject()
    }
}
