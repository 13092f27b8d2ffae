/*
 * Converts UpdateTeamRequestBody to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. Nested values such as color, slugs, team type, location and
 * permission setting go through child adapters built once in init. Strings and the discoverable
 * flag are read and written directly. fromJson records in a bit mask which keys appeared, and when
 * any are missing it builds the object through Kotlin's defaults constructor. That constructor is
 * found by reflection on first need and cached.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.InitHook as ConstructionHook
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiUpdateTeamRequestBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UpdateTeamRequestBody>("KotshiJsonAdapter(UpdateTeamRequestBody)") {
    private val colorAdapter: JsonAdapter<TeamColor>

    private val fitnessDisciplineSlugsAdapter: JsonAdapter<List<String>>

    private val teamTypeAdapter: JsonAdapter<TeamType>

    private val locationAdapter: JsonAdapter<TeamLocationUpdateRequest>

    private val challengeCreationPermissionSettingAdapter: JsonAdapter<ChallengeCreationRestriction>

    /**
     * Key order here fixes the indices selectName returns in fromJson, from 0 for name to 7 for
     * challenge_creation_permission_setting; reordering one without the other sends values to the
     * wrong field.
     */
    private val options: JsonReader.Options

    /**
     * Filled lazily by fromJson; Volatile lets a constructor found on one thread be seen by
     * others, and a race only repeats the reflective lookup.
     */
    @Volatile
    private var defaultConstructor: Constructor<UpdateTeamRequestBody>? = null

    init {
        ConstructionHook.onConstruct(7127321753795780123L)
        this.colorAdapter = MoshiAdapters.classAdapter(moshi, TeamColor::class.java, "color", "adapter(...)")
        this.fitnessDisciplineSlugsAdapter = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(MutableList::class.java, String::class.java), "fitnessDisciplineSlugs", "adapter(...)")
        this.teamTypeAdapter = MoshiAdapters.classAdapter(moshi, TeamType::class.java, "teamType", "adapter(...)")
        this.locationAdapter = MoshiAdapters.classAdapter(moshi, TeamLocationUpdateRequest::class.java, "location", "adapter(...)")
        this.challengeCreationPermissionSettingAdapter = MoshiAdapters.classAdapter(moshi, ChallengeCreationRestriction::class.java, "challengeCreationPermissionSetting", "adapter(...)")
        this.options = JsonReader.Options.of("name", "description", "color", "fitness_discipline_slugs", "team_type", "is_discoverable", "location", "challenge_creation_permission_setting")
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UpdateTeamRequestBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // All eight keys are written in one fixed order; a null String or Boolean becomes a JSON
        // null, which JsonWriter drops together with its name when serializeNulls is off.
        writer.beginObject()
        writer.name("name").value(value.name)
        writer.name("description").value(value.description)
        writer.name("color")
        this.colorAdapter.toJson(writer, value.color)
        writer.name("fitness_discipline_slugs")
        this.fitnessDisciplineSlugsAdapter.toJson(writer, value.fitnessDisciplineSlugs)
        writer.name("team_type")
        this.teamTypeAdapter.toJson(writer, value.teamType)
        writer.name("is_discoverable").value(value.isDiscoverable)
        writer.name("location")
        this.locationAdapter.toJson(writer, value.location)
        writer.name("challenge_creation_permission_setting")
        this.challengeCreationPermissionSettingAdapter.toJson(writer, value.challengeCreationPermissionSetting)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdateTeamRequestBody? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Starts with every bit set; each recognized key clears its own bit, from 0x1 for name to
        // 0x80 for the permission setting, so a bit still set afterwards marks a key absent from
        // the JSON.
        var mask0 = -1
        var name: String? = null
        var description: String? = null
        var color: TeamColor? = null
        var fitnessDisciplineSlugs: List<String>? = null
        var teamType: TeamType? = null
        var isDiscoverable: Boolean? = null
        var location: TeamLocationUpdateRequest? = null
        var challengeCreationPermissionSetting: ChallengeCreationRestriction? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null is consumed and leaves name null, but the bit is still
                    // cleared, so null is passed on rather than the parameter's default.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        description = reader.nextString()
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // Nested nulls are left to the child adapter; the bit is cleared whenever the
                    // key appears.
                    color = this.colorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    fitnessDisciplineSlugs = this.fitnessDisciplineSlugsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    teamType = this.teamTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isDiscoverable = reader.nextBoolean()
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    location = this.locationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    challengeCreationPermissionSetting = this.challengeCreationPermissionSettingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Keys not in options give -1 and are skipped with their values; a repeated
                    // known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was present, so no defaults are needed.
        if (mask0 == -256) {
            // Clearing the low eight bits of -1 gives 0xFFFFFF00, which is -256 as an Int.
            return UpdateTeamRequestBody(
                    name, description, 
                    color, 
                    fitnessDisciplineSlugs, 
                    teamType, 
                    isDiscoverable, 
                    location, 
                    challengeCreationPermissionSetting) 
        } else {
            // Example: if only name and color arrive, mask0 is -1 with bits 0x1 and 0x4 cleared,
            // i.e. -6; the six bits still set make the defaults constructor use declared defaults
            // for the other six parameters.
            var localConstructor: Constructor<UpdateTeamRequestBody>? = this.defaultConstructor
            if (localConstructor == null) {
                // Mirrors the synthetic defaults constructor: eight field types, with boxed
                // Boolean for the nullable flag, then the Int mask and DefaultConstructorMarker; a
                // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
                val constructorParams = arrayOf<Class<*>>(String::class.java, String::class.java, TeamColor::class.java, List::class.java, TeamType::class.java, Boolean::class.javaObjectType, TeamLocationUpdateRequest::class.java, ChallengeCreationRestriction::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
                localConstructor = UpdateTeamRequestBody::class.java.getDeclaredConstructor(*constructorParams)
                this.defaultConstructor = localConstructor
            }
            // Passes the mask in the Int slot and null for the marker, which only tells the
            // synthetic signature apart.
            return localConstructor!!.newInstance(
                    name,
                    description,
                    color,
                    fitnessDisciplineSlugs,
                    teamType,
                    isDiscoverable,
                    location,
                    challengeCreationPermissionSetting, mask0, null)
        }
    }

}
