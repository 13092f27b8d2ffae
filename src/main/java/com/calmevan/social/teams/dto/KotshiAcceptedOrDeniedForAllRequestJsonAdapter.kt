/*
 * Converts AcceptedOrDeniedForAllRequest to and from a JSON object whose keys team_id, status and
 * cutoff_date map to teamId, acceptedOrDenied and cutoffDate. The three field adapters are fetched
 * from the Moshi instance once, at construction, and are reused for every read and write. fromJson
 * stores each recognized key in a nullable local and skips any other key. Once the object closes,
 * it reports every field that is still null in a single JsonDataException before it builds the
 * result. toJson writes the same three keys in a fixed order.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.AcceptedOrDenied
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiAcceptedOrDeniedForAllRequestJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<AcceptedOrDeniedForAllRequest>("KotshiJsonAdapter(AcceptedOrDeniedForAllRequest)") {
    /**
     * The same initialize call runs once when the class is loaded and again in every instance
     * initializer. The instance call comes before the property adapters below, because Kotlin runs
     * initializers in declaration order.
     */
    companion object {
        init {
            StringDecoder.initialize(2281829311486573505L)
        }
    }

    init {
        StringDecoder.initialize(2281829311486573505L)
    }

    /** Accessor for all required property adapters */
    private val teamIdAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "teamId", "adapter(...)")
    private val acceptedOrDeniedAdapter: JsonAdapter<AcceptedOrDenied> = MoshiAdapters.adapter(moshi, AcceptedOrDenied::class.java, "acceptedOrDenied", "adapter(...)")
    private val cutoffDateAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "cutoffDate", "adapter(...)")

    /**
     * selectName returns the position of the matched key in this list, so the branches 0, 1 and 2
     * in fromJson depend on this order, and -1 means no key matched.
     */
    private val options = JsonReader.Options.of("team_id", "status", "cutoff_date")

    override fun fromJson(reader: JsonReader): AcceptedOrDeniedForAllRequest? {
        // A top-level JSON null is consumed and returned as null, instead of being read as an
        // object with every field missing.
        if (reader.peek() == JsonReader.Token.NULL) { return reader.nextNull<AcceptedOrDeniedForAllRequest>() }
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        var teamIdValue: String? = null
        var acceptedOrDeniedValue: AcceptedOrDenied? = null
        var cutoffDateValue: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    teamIdValue = teamIdAdapter.fromJson(reader)
                }
                1 -> {
                    acceptedOrDeniedValue = acceptedOrDeniedAdapter.fromJson(reader)
                }
                2 -> {
                    cutoffDateValue = cutoffDateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so all absent fields are gathered before one
        // throw. For example, {"team_id":"t1"} passes both acceptedOrDenied/status and
        // cutoffDate/cutoff_date to appendMissing.
        if (teamIdValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "teamId", "team_id")
        }
        if (acceptedOrDeniedValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "acceptedOrDenied", "status")
        }
        if (cutoffDateValue == null) {
            missingProperty = MissingFieldHelper.appendMissing(missingProperty, "cutoffDate", "cutoff_date")
        }
        if (missingProperty != null) {
            // reader.path is read after endObject, so it describes the position of the object that
            // just closed, not of any single field.
            throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
        }
        // The !! assertions cannot fail here, because every null case was collected above and led
        // to the throw.
        val result = AcceptedOrDeniedForAllRequest(
                teamId = teamIdValue!!,
                acceptedOrDenied = acceptedOrDeniedValue!!,
                cutoffDate = cutoffDateValue!!
                )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AcceptedOrDeniedForAllRequest?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Every field is written unconditionally. A null value_ has already produced a single JSON
        // null above.
        writer.beginObject()
        writer.name("team_id")
        teamIdAdapter.toJson(writer, value_.teamId)
        writer.name("status")
        acceptedOrDeniedAdapter.toJson(writer, value_.acceptedOrDenied)
        writer.name("cutoff_date")
        cutoffDateAdapter.toJson(writer, value_.cutoffDate)
        writer.endObject()
    }

}
