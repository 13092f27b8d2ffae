/*
 * Chooses the concrete PostProperties subtype for a JSON object from its "type" label and hands
 * the whole object to that subtype's adapter. fromJson looks ahead on a peeked copy of the reader
 * to find the label and maps it through options to a slot in adapters. It falls back to
 * defaultAdapter when the label is missing or unknown. toJson goes the other way and picks the
 * adapter by the value's runtime class, so options, adapters and the when in toJson must stay in
 * the same order.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPostPropertiesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostProperties>("KotshiJsonAdapter(PostProperties)") {
    init {
        StringDecoder.initialize(-5365049594405020877L)
    }

    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of("type")

    /**
     * For example, "team_record" is index 3 and is read through adapters[3] as TeamRecord, while
     * "team_weekly_aggregated_metric" at index 6 maps to TeamWeeklyStats.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_check_in",
            "challenge_completion", "team_new_teammates", "team_record", "team_user_post",
            "team_weekly_leaderboard", "team_weekly_aggregated_metric", "user_workout_post")

    // Indexed in the same order as the type labels in options.
    private val adapters: Array<JsonAdapter<out PostProperties?>?> = arrayOfNulls(8)

    init {
        adapters[0] = moshi.adapter(PostProperties.ChallengeCheckIn::class.java)
        adapters[1] = MoshiAdapters.nextAdapter(adapters[0], "adapter(...)", moshi, PostProperties.ChallengeCompletion::class.java, "adapter(...)")
        adapters[2] = moshi.adapter(PostProperties.TeamNewTeamMates::class.java)
        adapters[3] = MoshiAdapters.nextAdapter(adapters[2], "adapter(...)", moshi, PostProperties.TeamRecord::class.java, "adapter(...)")
        adapters[4] = moshi.adapter(PostProperties.TeamUserPost::class.java)
        adapters[5] = MoshiAdapters.nextAdapter(adapters[4], "adapter(...)", moshi, PostProperties.TeamWeeklyLeaderboard::class.java, "adapter(...)")
        adapters[6] = moshi.adapter(PostProperties.TeamWeeklyStats::class.java)
        adapters[7] = MoshiAdapters.nextAdapter(adapters[6], "adapter(...)", moshi, PostProperties.UserWorkoutPost::class.java, "adapter(...)")
    }

    /**
     * Reads any object whose type label is absent or not one of the options, and writes Default
     * values.
     */
    private val defaultAdapter: JsonAdapter<PostProperties.Default?> = moshi.adapter(PostProperties.Default::class.java)

    override fun fromJson(reader: JsonReader): PostProperties? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // Look ahead for the "type" label without consuming the actual reader.
        reader.peekJson().use { labelTypeReader ->
            labelTypeReader.setFailOnUnknown(false)
            // Other names are skipped on the lookahead reader, so failOnUnknown is turned off
            // there; with it on, skipName would throw.
            labelTypeReader.beginObject()
            while (labelTypeReader.hasNext()) {
                when (labelTypeReader.selectName(labelKeyOptions)) {
                    0 -> {
                        val index = labelTypeReader.selectString(options)
                        return if (index != -1) {
                            // The original reader is still at the start of the object, so the
                            // chosen adapter reads the whole object, including the type key
                            // itself.
                            adapters[index]!!.fromJson(reader)
                        } else {
                            this.defaultAdapter.fromJson(reader)
                        }
                    }
                    -1 -> {
                        labelTypeReader.skipName()
                        labelTypeReader.skipValue()
                    }
                }
            }
            // Reached only when the object has no type key at all.
            return this.defaultAdapter.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: PostProperties?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // This when has no else branch, so a new subtype needs a branch here plus matching entries
        // in options and adapters. The cast lets the chosen adapter accept the value through its
        // supertype.
        val adapter = when (value) {
            is PostProperties.ChallengeCheckIn -> adapters[0]
            is PostProperties.ChallengeCompletion -> adapters[1]
            is PostProperties.TeamNewTeamMates -> adapters[2]
            is PostProperties.TeamRecord -> adapters[3]
            is PostProperties.TeamUserPost -> adapters[4]
            is PostProperties.TeamWeeklyLeaderboard -> adapters[5]
            is PostProperties.TeamWeeklyStats -> adapters[6]
            is PostProperties.UserWorkoutPost -> adapters[7]
            is PostProperties.Default -> defaultAdapter
        } as JsonAdapter<PostProperties>
        adapter.toJson(writer, value)
    }
}
