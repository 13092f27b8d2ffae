/*
 * Converts a ConnectedContactsResult to and from a JSON object with the keys matched_contacts and
 * unmatched_contacts. Each list is handed to its own element adapter, built once from the Moshi
 * instance. toJson always writes both keys. fromJson collects both lists in any order and skips
 * unknown keys. It then raises one JsonDataException naming every missing key, so a caller sees
 * all gaps at once rather than only the first.
 */
package com.calmevan.social.connectcontacts.dto

import com.calmevan.social.connectcontacts.dto.ContactFromAPI.MatchedContact
import com.calmevan.social.connectcontacts.dto.ContactFromAPI.UnmatchedContact
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiConnectedContactsResultJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<ConnectedContactsResult>("KotshiJsonAdapter(ConnectedContactsResult)") {

    private val matchedContactsAdapter: JsonAdapter<List<MatchedContact>> =
            MoshiAdapters.adapterForType<List<MatchedContact>>(moshi, Types.newParameterizedType(List::class.java,
            MatchedContact::class.java), "matchedContacts", "adapter(...)")

    private val unmatchedContactsAdapter: JsonAdapter<List<UnmatchedContact>> =
            MoshiAdapters.adapterForType<List<UnmatchedContact>>(moshi, Types.newParameterizedType(List::class.java,
            UnmatchedContact::class.java), "unmatchedContacts", "adapter(...)")

    /**
     * Positions matter: selectName returns 0 for matched_contacts and 1 for unmatched_contacts,
     * and the when in fromJson dispatches on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("matched_contacts",
            "unmatched_contacts")

    override fun toJson(jsonWriter: JsonWriter, value_: ConnectedContactsResult?) {
        val writer_ = jsonWriter
        // A null result is written as JSON null rather than an empty object.
        val value = value_ ?: run {
            writer_.nullValue()
            return
        }
        writer_.beginObject()
        // Both keys are written on every call, so an empty list still appears as an empty JSON
        // array.
        var writer: JsonWriter = writer_
        writer = writer.name("matched_contacts")
        matchedContactsAdapter.toJson(writer, value.matchedContacts)
        writer = writer.name("unmatched_contacts")
        unmatchedContactsAdapter.toJson(writer, value.unmatchedContacts)
        writer.endObject()

    }

    override fun fromJson(reader_: JsonReader): ConnectedContactsResult? {
        // A JSON null is consumed and returned as null instead of being treated as an object
        // missing both keys.
        if (reader_.peek() === JsonReader.Token.NULL) return reader_.nextNull<ConnectedContactsResult>()
        var reader: JsonReader = reader_
        reader.beginObject()
        var _missingError: StringBuilder? = null
        var matchedContacts: List<MatchedContact>? = null
        var unmatchedContacts: List<UnmatchedContact>? = null

        forloop@ while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                0 -> matchedContacts = matchedContactsAdapter.fromJson(reader)

                1 -> unmatchedContacts = unmatchedContactsAdapter.fromJson(reader)

                -1 -> {
                    // An unlisted key returns -1; its name and value are both skipped so extra
                    // server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }

        reader.endObject()
        // Both checks run before any throw, so an object lacking both keys yields one message
        // naming both, followed by the reader path.
        if (matchedContacts == null) _missingError = MissingFieldHelper.appendMissingField(_missingError,
                "matchedContacts", "matched_contacts")
        if (unmatchedContacts == null) _missingError =
                MissingFieldHelper.appendMissingField(_missingError, "unmatchedContacts", "unmatched_contacts")

        if (_missingError != null) {
          throw JsonDataException(_missingError.append(" (at path ")
            .append(reader_.path).append(')').toString())
        }
        // Reaching this line means neither list was null in the checks above, so both non-null
        // assertions hold.
        val _result = ConnectedContactsResult(matchedContacts!!,
                unmatchedContacts!!)
        return _result
    }

}
