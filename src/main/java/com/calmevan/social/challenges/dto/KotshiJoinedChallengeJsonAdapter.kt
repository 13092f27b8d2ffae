/*
 * Decodes the JoinedChallenge family by reading the value of its type key and delegating to the
 * adapter for the matching subclass, with Unknown as the fallback. fromJson looks ahead on a
 * peeked copy of the reader, so the chosen adapter still sees the whole object. toJson picks its
 * adapter from the value's runtime subclass.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiJoinedChallengeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<JoinedChallenge>("KotshiJsonAdapter(JoinedChallenge)") {
    init {
        StringDecoder.initialize(
                -3028158637601082067L
        )
    }

    /**
     * The discriminator key; selectName on it yields 0 when the current key is type and -1 for any
     * other key.
     */
    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of("type")

    /**
     * Positions here match the order of adapters, so index 1 (active_target) selects the
     * ActiveTargetChallenge adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active_competition", "active_target", "upcoming")

    private val adapters: Array<out JsonAdapter<JoinedChallenge>> = arrayOf(
            moshi.adapter<JoinedChallenge>(JoinedChallenge.ActiveCompetitionChallenge::class.java),
            moshi.adapter<JoinedChallenge>(JoinedChallenge.ActiveTargetChallenge::class.java),
            moshi.adapter<JoinedChallenge>(JoinedChallenge.UpcomingChallenge::class.java)
        )

    private val defaultAdapter: JsonAdapter<JoinedChallenge> = moshi.adapter<JoinedChallenge>(JoinedChallenge.Unknown::class.java)

    override fun toJson(writer: JsonWriter, value: JoinedChallenge?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        // Being an expression, this when must cover every subclass of JoinedChallenge, so adding a
        // subclass requires a branch here.
        val adapter = when(value) {
            is com.calmevan.social.challenges.dto.JoinedChallenge.ActiveCompetitionChallenge -> adapters[0]
            is com.calmevan.social.challenges.dto.JoinedChallenge.ActiveTargetChallenge -> adapters[1]
            is com.calmevan.social.challenges.dto.JoinedChallenge.UpcomingChallenge -> adapters[2]
            is com.calmevan.social.challenges.dto.JoinedChallenge.Unknown -> defaultAdapter
        }
        adapter.toJson(writer, value)
    }

    override fun fromJson(reader: JsonReader): JoinedChallenge? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<JoinedChallenge>()
        }
        
        // peekJson gives a separate reader over the same input, so scanning for type does not
        // advance reader; use closes the copy afterwards.
        return reader.peekJson().use {
            // Lets the look-ahead skip unrelated keys even if the caller's reader is set to fail
            // on unknown names.
            it.setFailOnUnknown(false)
            it.beginObject()
            var index = -1
            while (it.hasNext()) {
                when (it.selectName(labelKeyOptions)) {
                    -1 -> {
                        it.skipName()
                        it.skipValue()
                    }
                    else -> {
                        // Stays -1 when the type value is none of the three names, for example
                        // "archived", which routes to the Unknown adapter. A missing type key also
                        // leaves index at -1.
                        index = it.selectString(options)
                        break
                    }
                }
            }
             val adapter = when(index) {
                -1 -> defaultAdapter
                else -> adapters[index]
            }
            // Reads from the original reader, not the peeked copy, so the object is consumed
            // exactly once and by the chosen adapter.
            adapter.fromJson(reader)
        }
    }
}
