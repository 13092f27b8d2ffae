/*
 * Converts TeamChallengeDetailsCardMetadata to and from a JSON object with snake_case keys.
 * fromJson reads the keys in any order into local nullable holders. It hands cta_button to a
 * nested adapter and reads the other four values itself, then checks the two required texts and
 * builds the object. toJson writes all five keys in a fixed order, with the button going through
 * the same nested adapter. The moshi instance is used only at construction, to obtain that nested
 * adapter.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.InitHook
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamChallengeDetailsCardMetadataJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<TeamChallengeDetailsCardMetadata>("KotshiJsonAdapter(TeamChallengeDetailsCardMetadata)") {

    init {
        InitHook.run(-8702587018303310532L)
    }

    /**
     * Held for the adapter's lifetime, so every read or write of cta_button reuses one adapter
     * instead of looking it up on each call.
     */
    private val ctaButtonAdapter: JsonAdapter<TeamCtaButton> =
        MoshiAdapters.forClass(moshi, TeamCtaButton::class.java, "ctaButton", "adapter(...)")

    /**
     * The index order here is the contract for the when branches in fromJson: selectName returns 0
     * for countdown_display_text through 4 for completion_percentage, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countdown_display_text",
        "challenge_length_display_text",
        "cta_button",
        "progress_display_text",
        "completion_percentage"
    )

    override fun fromJson(reader: JsonReader): TeamChallengeDetailsCardMetadata? {
        // A JSON null in place of the whole object yields null rather than an exception.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        var errorBuilder: StringBuilder? = null
        var countdownDisplayTextValue: String? = null
        var challengeLengthDisplayTextValue: String? = null
        var ctaButtonValue: TeamCtaButton? = null
        var progressDisplayTextValue: String? = null
        var completionPercentageValue: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is consumed and the holder stays null, so
                    // {"countdown_display_text": null} counts as missing below, the same as an
                    // absent key.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        countdownDisplayTextValue = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        challengeLengthDisplayTextValue = reader.nextString()
                    }
                }
                // There is no null check here: the token, null included, goes straight to the
                // nested adapter, and its result becomes the value.
                2 -> ctaButtonValue = ctaButtonAdapter.fromJson(reader)
                3 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        progressDisplayTextValue = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // If a key repeats, the later value overwrites the earlier one, as for
                        // every field in this loop.
                        completionPercentageValue = reader.nextDouble()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, otherwise the next selectName would
                    // start on the value instead of on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the two display texts are required; the button, progress text and percentage may
        // stay null. Both checks run before the throw, so one exception lists every missing field.
        if (countdownDisplayTextValue == null) {
            errorBuilder = MissingFieldHelper.appendMissing(null, "countdownDisplayText", "countdown_display_text")
        }
        if (challengeLengthDisplayTextValue == null) {
            errorBuilder = MissingFieldHelper.appendMissing(
                errorBuilder,
                "challengeLengthDisplayText",
                "challenge_length_display_text"
            )
        }
        if (errorBuilder != null) {
            // reader.path is read after endObject, so it names the object itself, for example "(at
            // path $)" for a top-level object.
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }

        // The !! cannot fail here because the checks above throw whenever either text is null.
        return TeamChallengeDetailsCardMetadata(
            countdownDisplayText = countdownDisplayTextValue!!,
            challengeLengthDisplayText = challengeLengthDisplayTextValue!!,
            ctaButton = ctaButtonValue,
            progressDisplayText = progressDisplayTextValue,
            completionPercentage = completionPercentageValue
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamChallengeDetailsCardMetadata?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name("countdown_display_text")
        writer.value(value.countdownDisplayText)

        writer.name("challenge_length_display_text")
        writer.value(value.challengeLengthDisplayText)

        writer.name("cta_button")
        ctaButtonAdapter.toJson(writer, value.ctaButton)

        writer.name("progress_display_text")
        // Nullable fields are passed as they are; writer.value(null) becomes a JSON null or drops
        // the pair, depending on the writer's serializeNulls setting.
        writer.value(value.progressDisplayText)

        writer.name("completion_percentage")
        writer.value(value.completionPercentage)

        writer.endObject()
    }
}
