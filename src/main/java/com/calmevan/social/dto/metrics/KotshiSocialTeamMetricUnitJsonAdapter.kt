/*
 * Converts SocialTeamMetricUnit values to and from lowercase JSON strings with Moshi. Reading maps
 * a matched option index to a unit, and writing emits the same string for each unit. JSON null
 * stays null in both directions. Unlike the strict read in the leaderboard adapter, an unlisted
 * string does not cause a failure.
 */
package com.calmevan.social.dto.metrics

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiSocialTeamMetricUnitJsonAdapter : NamedJsonAdapter<SocialTeamMetricUnit>("KotshiJsonAdapter(SocialTeamMetricUnit)") {
    init {
        StringDecoder.prepare(5235506732246915312L)
    }

    /**
     * Positions must match the when branches in fromJson: index 0, "none", gives None, and index
     * 7, "meters", gives Meters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("none","days","minutes","hours","workouts","miles","kilometers","meters")

    override fun fromJson(reader: JsonReader): SocialTeamMetricUnit? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        return when (reader.selectString(options)) {
            0 -> SocialTeamMetricUnit.None
            1 -> SocialTeamMetricUnit.Days
            2 -> SocialTeamMetricUnit.Minutes
            3 -> SocialTeamMetricUnit.Hours
            4 -> SocialTeamMetricUnit.Workouts
            5 -> SocialTeamMetricUnit.Miles
            6 -> SocialTeamMetricUnit.Kilometers
            7 -> SocialTeamMetricUnit.Meters
            else -> {
                // The unmatched value is consumed and read as None. Reading "feet" and then
                // writing the result back therefore produces "none" rather than the original text.
                reader.skipValue()
                SocialTeamMetricUnit.None
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SocialTeamMetricUnit?) {
        when (value) {
            null -> writer.nullValue()
            SocialTeamMetricUnit.None -> writer.value("none")
            SocialTeamMetricUnit.Days -> writer.value("days")
            SocialTeamMetricUnit.Minutes -> writer.value("minutes")
            SocialTeamMetricUnit.Hours -> writer.value("hours")
            SocialTeamMetricUnit.Workouts -> writer.value("workouts")
            SocialTeamMetricUnit.Miles -> writer.value("miles")
            SocialTeamMetricUnit.Kilometers -> writer.value("kilometers")
            SocialTeamMetricUnit.Meters -> writer.value("meters")
        }
    }

}
