/*
 * Converts CreateTeamRequestBody to and from a JSON object with snake_case keys. Team type, color,
 * the slug list and location are handled by adapters taken from Moshi, while the two strings and
 * the boolean are read and written directly. fromJson accepts keys in any order and skips unknown
 * ones. After the object closes, it checks the six required fields together and throws one
 * JsonDataException naming every missing field. Location alone may be absent.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiCreateTeamRequestBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CreateTeamRequestBody>("KotshiJsonAdapter(CreateTeamRequestBody)") {
  init {
    StringDecoder.prepare(-8986356080104733946L)
  }

  /**
   * Adapters for nested values are resolved once from the Moshi instance here and reused for every
   * read and write.
   */
  private val teamTypeAdapter: JsonAdapter<TeamType> = MoshiAdapters.adapterForClass(moshi, TeamType::class.java, "teamType", "adapter(...)")

  private val colorAdapter: JsonAdapter<TeamColor> = MoshiAdapters.adapterForClass(moshi, TeamColor::class.java, "color", "adapter(...)")

  private val fitnessDisciplineSlugsAdapter: JsonAdapter<List<String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, String::class.java), "fitnessDisciplineSlugs", "adapter(...)")

  private val locationAdapter: JsonAdapter<TeamLocationUpdateRequest> = MoshiAdapters.adapterForClass(moshi, TeamLocationUpdateRequest::class.java, "location", "adapter(...)")

  /**
   * The key order here fixes the indices that selectName returns below: name is 0, description is
   * 1, and so on up to location at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "team_type", "color", "is_discoverable", "fitness_discipline_slugs", "location")

  override fun fromJson(reader: JsonReader): CreateTeamRequestBody? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull<CreateTeamRequestBody>()
    }
    reader.beginObject()
    // Each local stays null until its key is read. A repeated key overwrites the earlier value,
    // except that a JSON null for name or description is skipped and keeps the earlier string.
    var name: String? = null
    var description: String? = null
    var teamType: TeamType? = null
    var color: TeamColor? = null
    // A primitive Boolean cannot show absence, so this flag records whether is_discoverable was
    // actually read. For example, {"is_discoverable": null} leaves the flag false, and the field
    // is reported missing.
    var isDiscoverableIsSet = false
    var isDiscoverable: Boolean = false
    var fitnessDisciplineSlugs: List<String>? = null
    var location: TeamLocationUpdateRequest? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
            }
            1 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    description = reader.nextString()
                }
            }
            2 -> {
                // Whatever the nested adapter returns is stored, including null, and a null result
                // is reported as missing below.
                teamType = teamTypeAdapter.fromJson(reader)
            }
            3 -> {
                color = colorAdapter.fromJson(reader)
            }
            4 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isDiscoverable = reader.nextBoolean()
                    isDiscoverableIsSet = true
                }
            }
            5 -> {
                fitnessDisciplineSlugs = fitnessDisciplineSlugsAdapter.fromJson(reader)
            }
            6 -> {
                location = locationAdapter.fromJson(reader)
            }
            -1 -> {
                // selectName returns -1 for keys not in options. Both the name and its value are
                // consumed so the reader stays positioned at the next key.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // Collect every missing required field before failing
    var builder: StringBuilder? = null
    if (name == null) {
        builder = MissingFieldHelper.appendMissingField(null, "name", "name")
    }
    if (description == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "description", "description")
    }
    if (teamType == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "teamType", "team_type")
    }
    if (color == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "color", "color")
    }
    if (!isDiscoverableIsSet) {
        builder = MissingFieldHelper.appendMissingField(builder, "isDiscoverable", "is_discoverable")
    }
    if (fitnessDisciplineSlugs == null) {
        builder = MissingFieldHelper.appendMissingField(builder, "fitnessDisciplineSlugs", "fitness_discipline_slugs")
    }
    if (builder != null) {
        throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // The !! assertions cannot fail here, because any null required field has already caused the
    // throw above. location is unchecked and passes through as null when it is absent.
    var result0: CreateTeamRequestBody? = CreateTeamRequestBody(
        name!!,
        description!!,
        teamType!!,
        color!!,
        isDiscoverable,
        fitnessDisciplineSlugs!!,
        location
    )
    return result0
  }

  override fun toJson(writer: JsonWriter, value: CreateTeamRequestBody?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    // Every property is written in the same key order as options, and location is handed to its
    // adapter even when it is null.
    writer.beginObject()
    writer.name("name")
    writer.value(value.name)
    writer.name("description")
    writer.value(value.description)
    writer.name("team_type")
    teamTypeAdapter.toJson(writer, value.teamType)
    writer.name("color")
    colorAdapter.toJson(writer, value.color)
    writer.name("is_discoverable")
    writer.value(value.isDiscoverable)
    writer.name("fitness_discipline_slugs")
    fitnessDisciplineSlugsAdapter.toJson(writer, value.fitnessDisciplineSlugs)
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
