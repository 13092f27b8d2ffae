/*
 * Converts a MatchedContact to and from a flat JSON object that carries the contact_from_api_type
 * label. Writing emits the label first, then every field in a fixed order. Reading accepts keys in
 * any order and treats a JSON null on an optional field as absent. It discards the label and skips
 * unknown keys. Only contact_id, user_id and relationship are required, and one exception lists
 * whichever of them are missing.
 */
package com.calmevan.social.connectcontacts.dto

import com.calmevan.social.connectcontacts.dto.ContactFromAPI.MatchedContact
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiContactFromAPI_MatchedContactJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<MatchedContact>("KotshiJsonAdapter(ContactFromAPI.MatchedContact)") {

    /**
     * user_id goes through this Moshi-provided String adapter in both directions; every other
     * string field uses the reader and writer directly.
     */
    private val userIdAdapter: JsonAdapter<String> =
            MoshiAdapters.adapterForClass<String>(moshi, String::class.java, "userId", "adapter(...)")

    /**
     * selectName returns these positions 0 through 9, matching the when branches in fromJson;
     * index 9 is the type label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact_id", "user_id",
            "username", "first_name", "last_name", "image_url", "location", "total_workouts",
            "relationship", "contact_from_api_type")

    override fun toJson(jsonWriter: JsonWriter, value_: MatchedContact?) {
        val writer_ = jsonWriter
        val value = value_ ?: run {
            writer_.nullValue()
            return
        }
        // The helper receives the label key, the label value and the first field name, and the
        // writer it returns takes contact_id's value.
        MoshiAdapters.beginWithLabel(writer_, "contact_from_api_type", "matched_contact",
                "contact_id").value(value.contactId).name("user_id")
        this.userIdAdapter.toJson(writer_, value.userId)
        // Null optional fields pass through value(), which in Moshi writes null, or drops the pair
        // when the writer is not serializing nulls.
        writer_.name("username").value(value.username)
                .name("first_name").value(value.firstName)
                .name("last_name").value(value.lastName)
                .name("image_url").value(value.imageUrl)
                .name("location").value(value.location)
                .name("total_workouts").value(value.totalWorkouts)
                .name("relationship").value(value.relationship).endObject()

    }

    override fun fromJson(reader_: JsonReader): MatchedContact? {
        if (reader_.peek() === JsonReader.Token.NULL) return reader_.nextNull<MatchedContact>()
        var reader: JsonReader = reader_
        reader.beginObject()
        var _missingError: StringBuilder? = null
        var contactId: String? = null
        var userId: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var imageUrl: String? = null
        var location: String? = null
        var totalWorkouts: Int? = null
        var relationship: String? = null

        forloop@ while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                // An explicit null is skipped and the loop continues, leaving contactId null; a
                // null contact_id therefore ends in the missing-field error.
                0 -> contactId = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                // No null check is made here; whatever userIdAdapter returns is stored, and a null
                // result is caught by the required-field check.
                1 -> userId = this.userIdAdapter.fromJson(reader)

                2 -> username = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                3 -> firstName = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                4 -> lastName = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                5 -> imageUrl = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                6 -> location = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                // nextInt throws if the value is not an integer, for example 3.5, or is out of Int
                // range.
                7 -> totalWorkouts = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextInt()
                }

                8 -> relationship = run {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@forloop
                    }

                    reader.nextString()
                }

                // The label was already used for dispatch, so its value is consumed and dropped.
                9 -> reader.nextString()

                -1 -> {
                    // An unknown key is skipped by both name and value.
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }

        reader.endObject()
        // For example, {"contact_id":null,"user_id":"u1"} leaves contactId and relationship null,
        // so both are listed before the path.
        if (contactId == null) _missingError = MissingFieldHelper.appendMissingField(_missingError, "contactId", "contact_id")
        if (userId == null) _missingError = MissingFieldHelper.appendMissingField(_missingError, "userId", "user_id")
        if (relationship == null) _missingError = MissingFieldHelper.appendMissingField(_missingError, "relationship", "relationship")

        if (_missingError != null) {
            throw JsonDataException(_missingError.append(" (at path ").append(reader_.path).append(')').toString())
        }
        // The optional fields may be null here; only the three checked fields are asserted
        // non-null.
        val _result = MatchedContact(contactId!!, userId!!, username, firstName, lastName,
                imageUrl, location, totalWorkouts, relationship!!)
        return _result
    }
}
