/*
 * Converts TeamLocationSuggestionResponse to and from a JSON object whose one required key,
 * suggestions, holds an array. The array goes through a list adapter that Moshi supplies for
 * List<TeamLocationSuggestion>, so each element is handled by whatever adapter that Moshi instance
 * has for TeamLocationSuggestion. Unknown keys are skipped. A missing suggestions key, or one the
 * list adapter reads as null, makes fromJson throw a JsonDataException that carries the reader
 * path.
 */
package com.calmevan.social.dto.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiTeamLocationSuggestionResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamLocationSuggestionResponse>("KotshiJsonAdapter(TeamLocationSuggestionResponse)") {
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    private val suggestionsAdapter: JsonAdapter<List<TeamLocationSuggestion>> = moshi.adapter<List<TeamLocationSuggestion>>(Types.newParameterizedType(List::class.java, TeamLocationSuggestion::class.java), emptySet(),
    "suggestions")

    override fun fromJson(reader: JsonReader): TeamLocationSuggestionResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamLocationSuggestionResponse>()

        var suggestionsResult: List<TeamLocationSuggestion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later array replaces the earlier one.
                0 -> suggestionsResult = suggestionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var constructorDoneArray: StringBuilder? = null
        // An empty array still counts as present and yields an empty list; only a null result is
        // an error.
        if (suggestionsResult == null) constructorDoneArray = MissingFieldHelper.appendMissing(constructorDoneArray, "suggestions", "suggestions")
        if (constructorDoneArray != null) throw JsonDataException("${constructorDoneArray.append(" (at path ").append(reader.path.toString()).append(")")}")

        return TeamLocationSuggestionResponse(
                suggestions = suggestionsResult!!
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamLocationSuggestionResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("suggestions").apply {
            suggestionsAdapter.toJson(this, value.suggestions)
        }
        writer.endObject()
    }

}
