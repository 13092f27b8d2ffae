/*
 * Converts TeamLocation to and from a JSON object with the keys name, latitude and longitude, and
 * all three are required. fromJson reads the object once, keeping each known key's value and flags
 * for whether the two float keys were seen. It then collects every missing key into one
 * JsonDataException that carries the reader path, and only afterwards builds the object. toJson
 * writes the same three keys in a fixed order, so fromJson can read back what it writes.
 */
package com.calmevan.social.dto.location

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiTeamLocationJsonAdapter : NamedJsonAdapter<TeamLocation>("KotshiJsonAdapter(TeamLocation)") {
    /**
     * The index order here sets the branch numbers in fromJson: 0 is name, 1 is latitude and 2 is
     * longitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "latitude", "longitude")

    override fun fromJson(reader: JsonReader): TeamLocation? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamLocation>()

        var nameResult: String? = null
        var latitudeResult: Float = 0f
        // A separate flag is needed because 0f is a valid coordinate and so cannot mark a missing
        // value.
        var isLatitudeSet: Boolean = false
        var latitudeTemp = 0f
        var longitudeResult: Float = 0f
        var isLongitudeSet: Boolean = false
        var longitudeTemp = 0f
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped and leaves nameResult null, so it is reported as
                    // missing below rather than accepted.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else nameResult = reader.nextString()
                }
                1 -> {
                    // An explicit null counts as an absent key: isLatitudeSet stays false and the
                    // check below reports latitude.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        latitudeTemp = MissingFieldHelper.readFloat(reader)
                    latitudeResult = latitudeTemp
                    isLatitudeSet = true
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        longitudeTemp = MissingFieldHelper.readFloat(reader)
                    longitudeResult = longitudeTemp
                    isLongitudeSet = true
                    }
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
        // Each check adds to the same builder, so an object that lacks both name and longitude
        // gets a single exception listing both.
        if (nameResult == null) constructorDoneArray = MissingFieldHelper.appendMissing(constructorDoneArray, "name", "name")
        if (!isLatitudeSet) constructorDoneArray = MissingFieldHelper.appendMissing(constructorDoneArray, "latitude", "latitude")
        if (!isLongitudeSet) constructorDoneArray = MissingFieldHelper.appendMissing(constructorDoneArray, "longitude", "longitude")
        if (constructorDoneArray != null) throw JsonDataException("${constructorDoneArray.append(" (at path ").append(reader.path.toString()).append(")")}")

        return TeamLocation(
                name = nameResult!!,
                latitude = latitudeResult,
                longitude = longitudeResult
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamLocation?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name").value(value.name)
        writer.name("latitude").value(value.latitude)
        writer.name("longitude").value(value.longitude)
        writer.endObject()
    }

}
