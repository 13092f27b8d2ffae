/*
 * Converts TeamLocationSuggestion to and from JSON, where the key mapbox_id holds locationId and
 * only name is required. fromJson records in a bit mask which optional keys appeared. When both
 * appeared it calls the constructor directly. Otherwise it calls the Kotlin default-arguments
 * constructor through reflection, so that absent keys take the defaults declared on the class.
 * That reflective constructor is looked up once and cached in constructorRef. toJson always writes
 * all three keys and hands mapbox_id to the String adapter it got from Moshi.
 */
package com.calmevan.social.dto.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiTeamLocationSuggestionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamLocationSuggestion>("KotshiJsonAdapter(TeamLocationSuggestion)") {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "mapbox_id", "language")

    /**
     * Reading and writing mapbox_id goes through this adapter from the injected Moshi instance,
     * not through direct reader calls like the other two keys.
     */
    private val locationIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "locationId")

    /**
     * Volatile, so a constructor stored by one thread is seen by other threads. Two threads that
     * race may both look it up, and either result is usable.
     */
    @Volatile
    private var constructorRef: Constructor<TeamLocationSuggestion>? = null

    override fun fromJson(reader: JsonReader): TeamLocationSuggestion? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamLocationSuggestion>()

        // Starts with every bit set. Bit 1 is cleared when mapbox_id is read and bit 2 when
        // language is read, and a bit that stays set tells the default constructor to use that
        // parameter's default.
        var mask0 = -1

        var nameResult: String? = null
        var locationIdResult: String? = null
        var languageResult: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else nameResult = reader.nextString()
                }
                1 -> {
                    locationIdResult = locationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else languageResult = reader.nextString()
                    // The bit is cleared even for a JSON null, because a null that is present and
                    // the declared default are both null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var constructorDoneArray: StringBuilder? = null
        if (nameResult == null) constructorDoneArray = MissingFieldHelper.appendMissing(constructorDoneArray, "name", "name")

        if (constructorDoneArray != null) throw JsonDataException("${constructorDoneArray.append(" (at path ").append(reader.path.toString()).append(")")}")

        // Both optional fields were read, so no default values are needed.
        return if (mask0 == 0xfffffff9.toInt()) {
            TeamLocationSuggestion(
                    name = nameResult!!,
                    locationId = locationIdResult,
                    language = languageResult
            )
        } else {
            // Example: JSON with only name and mapbox_id leaves mask0 at 0xfffffffd, so bit 2 is
            // still set and this constructor gives language its default. The trailing null fills
            // the DefaultConstructorMarker parameter.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor = constructorRef ?: TeamLocationSuggestion::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.java, DefaultConstructorMarker::class.java).also { constructorRef = it }
            localConstructor.newInstance(
                    /* name = */nameResult,
                    /* locationId = */locationIdResult,
                    /* language = */languageResult,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TeamLocationSuggestion?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name").value(value.name)
        writer.name("mapbox_id").apply {
            locationIdAdapter.toJson(this, value.locationId)
        }
        writer.name("language").value(value.language)
        writer.endObject()
    }

}
