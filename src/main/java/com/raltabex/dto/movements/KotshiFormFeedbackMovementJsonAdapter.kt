/*
 * Reads and writes FormFeedbackMovement as a JSON object with a string id, an integer rank and a
 * feedback array of integers. The scalar fields are handled inline. The array is delegated to a
 * List<Int> adapter, which is obtained from the Moshi instance once, when this adapter is
 * constructed. fromJson requires all three fields and throws a single JsonDataException that lists
 * whichever are absent.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFormFeedbackMovementJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FormFeedbackMovement>("KotshiJsonAdapter(FormFeedbackMovement)") {
    init {
        StringDecoder.load(-4700624679953433778L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "rank",
        "feedback")

    /**
     * Built once per adapter for List<Int>, using the boxed Integer class because a generic list
     * holds objects. Both toJson and fromJson reuse it.
     */
    private val feedbackAdapter: JsonAdapter<List<Int>> = MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, Int::class.javaObjectType), "feedback", "adapter(...)")

    override fun toJson(writer: JsonWriter, formFeedbackMovement: FormFeedbackMovement?) {
        if (formFeedbackMovement == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id").value(formFeedbackMovement.id)
        writer.name("rank").value(formFeedbackMovement.rank)
        writer.name("feedback")
        feedbackAdapter.toJson(writer, formFeedbackMovement.feedback)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FormFeedbackMovement? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<FormFeedbackMovement>()
        }
        var id: String? = null
        // As a primitive, rank starts at 0, so rankIsSet is what distinguishes {"rank": 0} from a
        // missing rank.
        var rank: Int = 0
        var rankIsSet: Boolean = false
        var feedback: List<Int>? = null
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    id = reader.nextString()
                } else {
                    reader.skipValue()
                }
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    // nextInt throws for a number that does not fit an Int, such as 2.5, so
                    // rankIsSet stays false only if the read never completes.
                    rank = reader.nextInt()
                    rankIsSet = true
                } else {
                    reader.skipValue()
                }
                // There is no null check here: a JSON null goes to feedbackAdapter, and any null
                // it returns is caught by the missing-field check below. A later feedback key
                // replaces an earlier one.
                2 -> feedback = feedbackAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null) {
            missingProperty = MissingFieldHelper.appendMissingField(missingProperty, "id", "id")
        }
        if (!rankIsSet) {
            missingProperty = MissingFieldHelper.appendMissingField(missingProperty, "rank", "rank")
        }
        if (feedback == null) {
            missingProperty = MissingFieldHelper.appendMissingField(missingProperty, "feedback", "feedback")
        }
        if (missingProperty != null) {
            throw com.squareup.moshi.JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        }
        // id and feedback are asserted non-null only after the checks above have had a chance to
        // throw; rank is passed as read.
        val result = FormFeedbackMovement(
            id!!,
            rank,
            feedback!!
        )

        return result
    }
}
