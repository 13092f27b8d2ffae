/*
 * Converts an UnmatchedContact to and from a JSON object made of contact_id, first_name, last_name
 * and the contact_from_api_type label. toJson writes the label before the fields so the parent
 * adapter can find it on a later read. fromJson reads keys in any order, discards the label, skips
 * unknown keys and treats a JSON null as absent. Only contact_id is required.
 */
package com.calmevan.social.connectcontacts.dto

import com.calmevan.social.connectcontacts.dto.ContactFromAPI.UnmatchedContact
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiContactFromAPI_UnmatchedContactJsonAdapter : NamedJsonAdapter<UnmatchedContact>("KotshiJsonAdapter(ContactFromAPI.UnmatchedContact)") {

    /**
     * selectName returns positions 0 to 3 in this order, and the when in fromJson relies on them;
     * index 3 is the label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact_id", "first_name",
            "last_name", "contact_from_api_type")

    override fun toJson(jsonWriter: JsonWriter, value_: UnmatchedContact?) {
        val writer_ = jsonWriter
        val value = value_ ?: run {
            writer_.nullValue()
            return
        }
        // The returned writer takes contact_id's value next; a null first or last name goes
        // through value(), which writes null.
        MoshiAdapters.beginWithLabel(writer_, "contact_from_api_type", "unmatched_contact",
                "contact_id").value(value.contactId)
                .name("first_name").value(value.firstName)
                .name("last_name").value(value.lastName).endObject()

    }

    override fun fromJson(reader_: JsonReader): UnmatchedContact? {
        if (reader_.peek() === JsonReader.Token.NULL) return reader_.nextNull<UnmatchedContact>()
        var reader: JsonReader = reader_
        reader.beginObject()
        var _missingError: StringBuilder? = null
        var contactId: String? = null
        var firstName: String? = null
        var lastName: String? = null

        forloop@ while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                // An explicit null is skipped rather than read, so contactId stays null and is
                // reported as missing below.
                0 -> contactId = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                // A null first name leaves firstName null; the constructor accepts that.
                1 -> firstName = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                2 -> lastName = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                // The label's value is read and thrown away, since dispatch happened in the parent
                // adapter.
                3 -> reader.nextString()

                -1 -> {
                    // An unknown key is skipped, including any nested value.
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }

        reader.endObject()
        // For example, {"first_name":"A"} has no contact_id and fails here with the field names
        // and path; the name fields are never checked.
        if (contactId == null) _missingError = MissingFieldHelper.appendMissingField(_missingError, "contactId", "contact_id")

        if (_missingError != null) {
            throw JsonDataException(_missingError.append(" (at path ").append(reader_.path).append(')').toString())
        }
        // contactId is non-null once the check above passes.
        val _result = UnmatchedContact(contactId!!, firstName, lastName)
        return _result
    }
}
