/*
 * Chooses the concrete TeamChallengeCard adapter from the string under the type key: quick_start
 * selects the QuickStartChallenge adapter and challenge selects the TeamChallenge adapter, both
 * obtained from Moshi at construction. fromJson looks ahead on a peeked copy of the reader to find
 * the label. It then hands the untouched original reader to the chosen adapter, so that adapter
 * sees the whole object, including type. toJson writes nothing itself and leaves the output to the
 * subtype adapter.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiTeamChallengeCardJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamChallengeCard>("KotshiJsonAdapter(TeamChallengeCard)") {
    private val labelKeyOptions: Options
    private val options: Options
    private val adapters: Array<JsonAdapter<TeamChallengeCard>>

    init {
        StringDecoder.load(2027741252440543491L)
        labelKeyOptions = Options.of("type")
        // The index order must match adapters below: quick_start at 0 goes to adapters[0], and
        // challenge at 1 goes to adapters[1].
        options = Options.of("quick_start", "challenge")
        adapters = arrayOf(
                moshi.adapter<TeamChallengeCard>(TeamChallengeCard.QuickStartChallenge::class.java),
                moshi.adapter<TeamChallengeCard>(TeamChallengeCard.TeamChallenge::class.java)
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamChallengeCard?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val adapter = when (value) {
            is TeamChallengeCard.QuickStartChallenge -> {
                adapters[0]
            }
            is TeamChallengeCard.TeamChallenge -> {
                adapters[1]
            }
        }
        adapter.toJson(writer, value)
    }

    override fun fromJson(reader: JsonReader): TeamChallengeCard? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamChallengeCard?>()
        // Search for label in transparent reader (failOnUnknown = false)
        val adapter: JsonAdapter<TeamChallengeCard> = reader.peekJson().use {
            it.setFailOnUnknown(false)
            it.beginObject()
            while (it.hasNext()) {
                if (it.selectName(labelKeyOptions) == -1) {
                    it.skipName()
                    it.skipValue()
                    continue
                }
                // The first type key found decides; an unmatched value is still unread after
                // selectString, so nextString can quote it in the error.
                return@use when (val selectString = it.selectString(options)) {
                    -1 -> {
                        throw JsonDataException("Expected one of [quick_start, challenge] for key 'type' but found ${it.nextString()}")
                    }
                    else -> adapters[selectString]
                }
            }
            // Reached only when the object has no type key at all; use closes the peeked reader as
            // the exception leaves.
            throw JsonDataException("Missing label for type")
        }
        return adapter.fromJson(reader)
    }
}
