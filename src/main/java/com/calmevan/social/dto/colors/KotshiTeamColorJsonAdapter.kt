/*
 * Maps TeamColor constants to the JSON strings "team1" through "team10" and back for Moshi.
 * fromJson handles null first, then turns a matched string's index into a constant. toJson writes
 * the same string for each constant, so values round-trip.
 */
package com.calmevan.social.dto.colors

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.io.IOException

import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamColorJsonAdapter(
) : NamedJsonAdapter<TeamColor>("KotshiJsonAdapter(TeamColor)") {

  /**
   * selectString returns a string's position in this list, so this order must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("team1", "team2", "team3", "team4", "team5", "team6", "team7", "team8", "team9", "team10")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TeamColor? {
    // A JSON null is consumed and returned as null rather than matched against the options.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // For example "team7" is index 6, giving BLUE. An unlisted string yields -1 and is left
    // unconsumed, so nextString can quote it in the error.
    return when (reader.selectString(options)) {
      0 -> TeamColor.DEFAULT_YELLOW
      1 -> TeamColor.GOLD
      2 -> TeamColor.ORANGE
      3 -> TeamColor.CHARTREUSE
      4 -> TeamColor.GREEN
      5 -> TeamColor.TEAL
      6 -> TeamColor.BLUE
      7 -> TeamColor.PURPLE
      8 -> TeamColor.PINK
      9 -> TeamColor.RED
      else -> throw JsonDataException("Expected one of " + listOf("team1","team2","team3","team4","team5","team6","team7","team8","team9","team10") + " but was " + reader.nextString() + " at " + "path " + reader.getPath())
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TeamColor?) {
    when (value) {
      null -> writer.nullValue()
      TeamColor.DEFAULT_YELLOW -> writer.value("team1")
      TeamColor.GOLD -> writer.value("team2")
      TeamColor.ORANGE -> writer.value("team3")
      TeamColor.CHARTREUSE -> writer.value("team4")
      TeamColor.GREEN -> writer.value("team5")
      TeamColor.TEAL -> writer.value("team6")
      TeamColor.BLUE -> writer.value("team7")
      TeamColor.PURPLE -> writer.value("team8")
      TeamColor.PINK -> writer.value("team9")
      TeamColor.RED -> writer.value("team10")
    }
  }
}
