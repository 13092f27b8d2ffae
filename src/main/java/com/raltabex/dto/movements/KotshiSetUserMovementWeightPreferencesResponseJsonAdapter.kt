/*
 * Converts SetUserMovementWeightPreferencesResponse to and from a JSON object whose three keys,
 * success, message and failed_movement_ids, are all required. success and message are read
 * directly from the reader, while failed_movement_ids goes through a Moshi adapter fetched once
 * during construction. fromJson ignores unknown keys. After the object closes, it throws a single
 * JsonDataException listing each required value that is still null.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiSetUserMovementWeightPreferencesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SetUserMovementWeightPreferencesResponse>("KotshiJsonAdapter(SetUserMovementWeightPreferencesResponse)") {

    init {
        StringDecoder.prepare(424442128384089636L)
    }

    private val failedMovementIdsAdapter: JsonAdapter<FailedMovementWeightPreferenceIds> = moshi.adapter(FailedMovementWeightPreferenceIds::class.java, emptySet(), "failedMovementIds")
    /**
     * Position in this list is the index selectName returns, matched by the 0, 1 and 2 cases in
     * fromJson.
     */
    private val options = JsonReader.Options.of("success", "message", "failed_movement_ids")

    override fun toJson(writer: JsonWriter, value: SetUserMovementWeightPreferencesResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("success")
        writer.value(value.success)
        writer.name("message")
        writer.value(value.message)
        writer.name("failed_movement_ids")
        failedMovementIdsAdapter.toJson(writer, value.failedMovementIds)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SetUserMovementWeightPreferencesResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var success: Boolean? = null
        var message: String? = null
        var failedMovementIds: FailedMovementWeightPreferenceIds? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped rather than stored, so a null success is later
                    // reported as missing. A repeated key whose second value is null keeps the
                    // first value, e.g. {"success": true, "success": null} leaves success true.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        success = reader.nextBoolean()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                }
                2 -> {
                    // There is no null check here: whatever the delegate returns, including null,
                    // is stored, and a null result is caught by the missing-field checks below.
                    failedMovementIds = failedMovementIdsAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Collect every missing property before failing
        var stringBuilder: StringBuilder? = null
        if (success == null) {
            stringBuilder = MissingFieldHelper.appendMissing(null, "success", "success")
        }
        if (message == null) {
            stringBuilder = MissingFieldHelper.appendMissing(stringBuilder, "message", "message")
        }
        if (failedMovementIds == null) {
            stringBuilder = MissingFieldHelper.appendMissing(stringBuilder, "failedMovementIds", "failed_movement_ids")
        }
        if (stringBuilder != null) {
            // reader.path is read after endObject, so the message points at this object's position
            // in the document.
            stringBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(stringBuilder.toString())
        }
        val result1 = success!!
        val result2 = message!!
        val result3 = failedMovementIds!!
        return SetUserMovementWeightPreferencesResponse(result1, result2, result3)
    }
}
