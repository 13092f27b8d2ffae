/*
 * Converts TeamCtaButton to and from a JSON object with the keys display_text and action. fromJson
 * reads display_text itself and hands action to a ButtonAction adapter obtained from the moshi
 * instance at construction. Only action is required. toJson writes both keys, with action going
 * through the same adapter.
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

class KotshiTeamCtaButtonJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<TeamCtaButton>("KotshiJsonAdapter(TeamCtaButton)") {

    init {
        InitHook.run(2103956063344165880L)
    }

    /**
     * Created once and reused for both reading and writing action.
     */
    private val actionAdapter: JsonAdapter<ButtonAction> =
        MoshiAdapters.forClass(moshi, ButtonAction::class.java, "action", "adapter(...)")

    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_text",
        "action"
    )

    override fun fromJson(reader: JsonReader): TeamCtaButton? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        var errorBuilder: StringBuilder? = null
        var displayTextValue: String? = null
        var actionValue: ButtonAction? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null display_text is consumed and left null, which is allowed because the
                    // field is optional.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        displayTextValue = reader.nextString()
                    }
                }
                // The action adapter receives the token as it is; a null result makes the field
                // count as missing.
                1 -> actionValue = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A button without an action fails; for example, {"display_text":"Join"} throws with
        // action reported as missing.
        if (actionValue == null) {
            errorBuilder = MissingFieldHelper.appendMissing(null, "action", "action")
        }
        if (errorBuilder != null) {
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }

        // displayText may be null here, while action is non-null after the check above.
        return TeamCtaButton(
            displayText = displayTextValue,
            action = actionValue!!
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamCtaButton?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name("display_text")
        writer.value(value.displayText)

        writer.name("action")
        actionAdapter.toJson(writer, value.action)

        writer.endObject()
    }
}
