/*
 * Converts TaskBasedChallenge to and from JSON with Moshi, delegating the summary to a
 * ChallengeSummary adapter and the progress array to a List<ChallengeMultipartProgress> adapter,
 * both taken from Moshi. All four properties are required and none has a default, so fromJson
 * needs no bitmask or reflective constructor. It collects the values, reports every missing key in
 * one JsonDataException and calls the constructor directly. toJson writes the four keys under the
 * same snake_case names that fromJson reads.
 */
package com.raltabex.dto.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTaskBasedChallengeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TaskBasedChallenge>("KotshiJsonAdapter(TaskBasedChallenge)") {
    /**
     * The delegates are resolved once per adapter instance from the Moshi passed in.
     */
    private val challengeSummaryAdapter: JsonAdapter<ChallengeSummary> = moshi.adapter<ChallengeSummary>(ChallengeSummary::class.java, emptySet(), "challengeSummary")

    /**
     * The parameterized List type lets Moshi build a list adapter whose element type is
     * ChallengeMultipartProgress.
     */
    private val progressAdapter: JsonAdapter<List<ChallengeMultipartProgress>> = moshi.adapter<List<ChallengeMultipartProgress>>(Types.newParameterizedType(List::class.java, ChallengeMultipartProgress::class.java), emptySet(), "progress")

    private val options: Options = Options.of("challenge_summary", "progress", "start_time", "end_time")

    override fun fromJson(reader: JsonReader): TaskBasedChallenge? {
        if (reader.peek() === NULL) return reader.nextNull<TaskBasedChallenge>()
        reader.beginObject()
        var challengeSummary_0: ChallengeSummary? = null
        var progress_0: List<ChallengeMultipartProgress>? = null
        // The int fields start at 0 locally, so separate flags are needed to tell a real 0 from an
        // absent key.
        var startTime_0: Int = 0
        var endTime_0: Int = 0
        var isSet_startTime = false
        var isSet_endTime = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null summary or progress list from the delegates is stored here and
                    // reported below as missing.
                    challengeSummary_0 = challengeSummaryAdapter.fromJson(reader)
                }
                1 -> {
                    progress_0 = progressAdapter.fromJson(reader)
                }
                2 -> {
                    // A null time is skipped and left unset, so it is reported as missing rather
                    // than read as 0.
                    if (reader.peek() === NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws if the number cannot be represented exactly as an int, as
                        // with 1.5.
                        startTime_0 = reader.nextInt()
                        isSet_startTime = true
                    }
                }
                3 -> {
                    if (reader.peek() === NULL) {
                        reader.skipValue()
                    } else {
                        endTime_0 = reader.nextInt()
                        isSet_endTime = true
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every check runs before the throw, so an object holding only progress has
        // challengeSummary, startTime and endTime all appended before the single exception.
        var missingProperties: StringBuilder? = null
        if (challengeSummary_0 == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "challengeSummary", "challenge_summary")
        }
        if (progress_0 == null) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "progress", "progress")
        }
        if (!isSet_startTime) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "startTime", "start_time")
        }
        if (!isSet_endTime) {
            missingProperties = MissingFieldHelper.appendMissingProperty(missingProperties, "endTime", "end_time")
        }
        if (missingProperties != null) throw JsonDataException(missingProperties.append(" (at path ${reader.getPath()})").toString())
        // The checks above guarantee that both non-null assertions hold.
        return TaskBasedChallenge(
                challengeSummary = challengeSummary_0!!,
                progress = progress_0!!,
                startTime = startTime_0,
                endTime = endTime_0
                )
    }

    override fun toJson(writer: JsonWriter, value: TaskBasedChallenge?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("challenge_summary")
        challengeSummaryAdapter.toJson(writer, value.challengeSummary)
        writer.name("progress")
        progressAdapter.toJson(writer, value.progress)
        // The times are written as plain integers, matching the nextInt calls on the way back in.
        writer.name("start_time").value(value.startTime)
        writer.name("end_time").value(value.endTime)
        writer.endObject()
    }
}
