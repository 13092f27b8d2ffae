/*
 * Converts FailedMovementWeightPreferenceIds to and from a JSON object holding two string lists,
 * updates and deletes. Each list has its own adapter, fetched from the Moshi instance when this
 * adapter is built. fromJson routes keys to these adapters through an options table whose order
 * gives indexes 0 and 1. Both keys are required and neither has a default. After reading the
 * object, the code either throws one JsonDataException naming every absent list or calls the
 * constructor directly.
 */
package com.raltabex.dto.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiFailedMovementWeightPreferenceIdsJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<FailedMovementWeightPreferenceIds>("KotshiJsonAdapter(FailedMovementWeightPreferenceIds)") {
    init {
        StringDecoder.prepare(8110902462888686147L)
    }

    private val updatesAdapter: JsonAdapter<List<String>> =
        MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "updates", "adapter(...)")
    private val deletesAdapter: JsonAdapter<List<String>> =
        MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "deletes", "adapter(...)")
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("updates", "deletes"))

    override fun fromJson(reader: JsonReader): FailedMovementWeightPreferenceIds? {
        // A JSON null at the top level returns null without opening an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var updates: List<String>? = null
        var deletes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the list adapter leaves updates null, which is reported as missing
                // below; a repeated key overwrites the earlier list.
                0 -> updates = this.updatesAdapter.fromJson(reader)
                1 -> deletes = this.deletesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // Both checks run before throwing, so a payload missing both keys gets one message naming
        // both, followed by the reader path.
        if (updates == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "updates", "updates")
        }
        if (deletes == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "deletes", "deletes")
        }
        if (errorBuilder != null) {
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }
        // The !! assertions cannot fail here, because any null list would already have thrown
        // above.
        return FailedMovementWeightPreferenceIds(updates!!, deletes!!)
    }

    /**
     * Writes updates and then deletes, each through its own adapter, while a null value becomes a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FailedMovementWeightPreferenceIds?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("updates")
        this.updatesAdapter.toJson(writer, value.updates)
        writer.name("deletes")
        this.deletesAdapter.toJson(writer, value.deletes)
        writer.endObject()
    }
}
