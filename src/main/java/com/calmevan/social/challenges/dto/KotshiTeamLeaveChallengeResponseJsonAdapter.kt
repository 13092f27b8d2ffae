/*
 * Converts a TeamLeaveChallengeResponse to and from a JSON object with the keys success and
 * challenge_instance_id. Reading gathers each key into a local, skips unknown keys, and throws one
 * JsonDataException with the reader path if either value is absent. Writing emits both keys in a
 * fixed order, the id through a string adapter resolved once from Moshi at construction.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamLeaveChallengeResponseJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<TeamLeaveChallengeResponse>("KotshiJsonAdapter(TeamLeaveChallengeResponse)") {

  init {
    StringDecoder.prepare(-5225855532789699357L)
  }

  private val challengeInstanceIdAdapter: JsonAdapter<String> =
      MoshiAdapters.adapterForClass(moshi, String::class.java, "challengeInstanceId", "adapter(...)")

  /**
   * selectName returns an index into this list, so this order fixes the branches in fromJson: 0 is
   * success and 1 is challenge_instance_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "challenge_instance_id")

  override fun fromJson(reader: JsonReader): TeamLeaveChallengeResponse? {
    if (reader.peek() === JsonReader.Token.NULL) {
        return reader.nextNull<TeamLeaveChallengeResponse>()
    }

    reader.beginObject()
    // A separate flag is needed because a primitive Boolean cannot record absence. A JSON null for
    // success is skipped and leaves the flag false, so it is reported as missing rather than read
    // as false.
    var isSuccessIsSet: Boolean = false
    var isSuccessValue: Boolean = false
    var challengeInstanceIdValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          isSuccessValue = reader.nextBoolean()
          isSuccessIsSet = true
          }
        }
        1 -> challengeInstanceIdValue = challengeInstanceIdAdapter.fromJson(reader)
        else -> {
           // Unknown keys (selectName gives -1) are consumed name then value so the loop stays
           // aligned. A repeated known key simply overwrites the earlier value.
           reader.skipName()
           reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperties: StringBuilder? = null
    if (!isSuccessIsSet) missingProperties = MissingFieldHelper.appendMissing(missingProperties, "isSuccess", "success")
    if (challengeInstanceIdValue == null) missingProperties =
        MissingFieldHelper.appendMissing(missingProperties, "challengeInstanceId", "challenge_instance_id")
    if (missingProperties != null) {
      throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    } else {
      return TeamLeaveChallengeResponse(
          isSuccess = isSuccessValue,
          challengeInstanceId = challengeInstanceIdValue!!
        )
    }
  }

  override fun toJson(writer: JsonWriter, value: TeamLeaveChallengeResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("success")
    writer.value(value.isSuccess)
    writer.name("challenge_instance_id")
    challengeInstanceIdAdapter.toJson(writer, value.challengeInstanceId)
    writer.endObject()
  }
}
