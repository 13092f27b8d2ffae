/*
 * Converts ChallengeCreationRestriction to and from its JSON string form through Moshi. Writing
 * maps each constant to a fixed snake_case string and null to JSON null. Reading returns null for
 * JSON null and otherwise matches the string against a prebuilt option list. An unmatched string
 * raises JsonDataException with the value and path. Both directions must use the same strings for
 * values to round-trip.
 */
package com.calmevan.social.dto.challenges

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiChallengeCreationRestrictionJsonAdapter : NamedAdapter<ChallengeCreationRestriction>("KotshiJsonAdapter(ChallengeCreationRestriction)") {
    /**
     * Index order here fixes the selection numbers in fromJson, so 0 is
     * admins_and_secondary_admins and 1 is all_active_members.
     */
    private val options = JsonReader.Options.of("admins_and_secondary_admins", "all_active_members")
    override fun toJson(writer: JsonWriter, value: ChallengeCreationRestriction?) {
        when (value) {
            null -> writer.nullValue()
            ChallengeCreationRestriction.ADMINS_AND_SECONDARY_ADMINS -> writer.value("admins_and_secondary_admins")
            ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS -> writer.value("all_active_members")
        }
    }
    override fun fromJson(reader: JsonReader): ChallengeCreationRestriction? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> reader.nextNull()
            else -> {
                // On no match, selectString returns -1 and leaves the string unread, so the error
                // message can still read it with nextString.
                val selection: Int = reader.selectString(options)
                when (selection) {
                    0 -> ChallengeCreationRestriction.ADMINS_AND_SECONDARY_ADMINS
                    1 -> ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS
                    else -> throw JsonDataException("Expected one of [admins_and_secondary_admins, all_active_members] but was ${reader.nextString()} at path ${reader.getPath()}")
                }
            }
        }
    }
}
