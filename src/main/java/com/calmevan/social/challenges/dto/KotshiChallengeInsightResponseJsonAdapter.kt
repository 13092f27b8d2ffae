/*
 * Converts the response wrapper that holds a list of challenge insights under the single key
 * challenge_insights. Each element is handled by whatever adapter Moshi has registered for
 * ChallengeInsight. Reading fails if the key is absent or its value is null.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

class KotshiChallengeInsightResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ChallengeInsightResponse>("KotshiJsonAdapter(ChallengeInsightResponse)") {
    init {
        StringDecoder.decode(3824514056256449418L)
    }

    /**
     * Elements of the list are read and written one by one through Moshi's ChallengeInsight
     * adapter.
     */
    private val challengeInsightsAdapter: JsonAdapter<List<ChallengeInsight>> = MoshiAdapters.parameterizedAdapterFor(moshi, Types.newParameterizedType(List::class.java, ChallengeInsight::class.java), "challengeInsights", "adapter(...)")

    private val options: JsonReader.Options = JsonReader.Options.of("challenge_insights")

    override fun toJson(writer: JsonWriter, value: ChallengeInsightResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("challenge_insights")
        challengeInsightsAdapter.toJson(writer, value.challengeInsights)
        writer.endObject()
    }

    /**
     * A top-level JSON null returns null. Any key other than challenge_insights is skipped.
     */
    override fun fromJson(reader: JsonReader): ChallengeInsightResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var challengeInsights: List<ChallengeInsight>? = null
        var missingProperty: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    challengeInsights = challengeInsightsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty JSON array is accepted here, because only a null result is reported as missing.
        if (challengeInsights == null) {
            missingProperty = missingProperty.appendNullableError("challengeInsights", "challenge_insights")
        }
        if (missingProperty != null) {
            throw JsonDataException(missingProperty.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        // The non-null assertion cannot fail, because the null case has already thrown above.
        return ChallengeInsightResponse(challengeInsights!!)
    }
}
