/*
 * Converts between JSON objects and RealNameSearchResult. The nested relationship value goes to a
 * Relationship adapter obtained from the Moshi instance at construction. fromJson records in the
 * bitmask mask0 which properties were supplied. When every defaultable property was supplied, it
 * calls the primary constructor. Otherwise it calls Kotlin's synthetic default-argument
 * constructor, found by reflection and cached in defaultConstructor, so the class's own defaults
 * fill the gaps. id is the only key whose absence or null value throws. toJson writes all eleven
 * keys and uses the same delegate for relationship.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.InitHook as ConstructorHook
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [RealNameSearchResult].
 */
class KotshiRealNameSearchResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RealNameSearchResult>("KotshiJsonAdapter(RealNameSearchResult)") {
    init {
        // Runtime hook invoked whenever this adapter is created.
        ConstructorHook.enter(4689548342010765281L)
    }

    // Cached synthetic constructor used when some properties fall back to their defaults.
    @Volatile
    private var defaultConstructor: Constructor<RealNameSearchResult>? = null

    /**
     * This adapter is created once per instance from the Moshi passed in and serves both
     * directions. It receives the raw token, so a null relationship value is left to it instead of
     * being skipped here.
     */
    private val relationshipAdapter: JsonAdapter<Relationship> = MoshiAdapters.create(moshi, Relationship::class.java, "relationship", "adapter(...)")
    
    /**
     * Branch n clears bit 1 shl n of mask0, except id at index 0, which clears no bit. A name
     * moved in this list must move its branch and its bit with it.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
    "id",
    "username",
    "image_url",
    "badge_url",
    "total_workouts",
    "category",
    "location",
    "facebook_name",
    "is_profile_private",
    "relationship",
    "name")

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): RealNameSearchResult? {
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull()

        // mask0 starts with every bit set, meaning "use the default" for every parameter, and each
        // supplied property clears its bit. Bit 0 is never cleared because the id branch does not
        // touch the mask.
        var mask0 = -1
        var id: String? = null
        var username: String? = null
        var imageUrl: String? = null
        var badgeUrl: String? = null
        var totalWorkouts: Int? = null
        var category: String? = null
        var location: String? = null
        var facebookName: String? = null
        // false is only a filler. It is passed when bit 0x100 stays set, and in that case the
        // class's default takes over.
        var isProfilePrivate: Boolean = false
        var relationship: Relationship? = null
        var name: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        username = reader.nextString()
                    }
                    // The bit is cleared even when the value was null. An explicit null therefore
                    // replaces the class default with null, while an absent key keeps the default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        badgeUrl = reader.nextString()
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalWorkouts = reader.nextInt()
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        category = reader.nextString()
                        // Unlike most branches, category clears its bit only for a non-null value.
                        // A null category falls back to the default, which also guarantees
                        // category is non-null whenever the primary-constructor path runs.
                        mask0 = mask0 and 0x20.inv()
                    }
                }
                6 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        location = reader.nextString()
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        facebookName = reader.nextString()
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isProfilePrivate = reader.nextBoolean()
                        // As with category, a null is_profile_private keeps the class default
                        // instead of forcing false.
                        mask0 = mask0 and 0x100.inv()
                    }
                }
                9 -> {
                    // The bit is cleared whatever the delegate returns, null included.
                    relationship = relationshipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only id is required, and its absence throws before any constructor or reflection runs.
        var errorBuilder: StringBuilder? = null
        if (id == null) {
            errorBuilder = MissingFieldHelper.appendMissingProperty(null, "id", "id")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        
        // -2047 is -1 with bits 0x2 through 0x400 cleared (2046 = 0x7FE). That means every key
        // except id was supplied with a usable value. Example: if location is missing, bit 0x40
        // stays set, mask0 is -1983, and the reflective path runs.
        if (mask0 == -2047) {
            // id!! and category!! hold here: id threw above if null, and category clears its bit
            // only when non-null.
            return RealNameSearchResult(
                id = id!!,
                username = username,
                imageUrl = imageUrl,
                badgeUrl = badgeUrl,
                totalWorkouts = totalWorkouts,
                category = category!!,
                location = location,
                facebookName = facebookName,
                isProfilePrivate = isProfilePrivate,
                relationship = relationship,
                name = name
            )
        } else {
            // The parameter types must match the declared constructor exactly. totalWorkouts uses
            // the boxed Integer because it is nullable, and isProfilePrivate uses primitive
            // boolean. They are followed by the Int mask and the DefaultConstructorMarker that
            // Kotlin appends to its default-argument constructor. The lookup runs on first need
            // and is stored for later calls. Concurrent first calls may each repeat it.
            val constructor = this.defaultConstructor
                ?: RealNameSearchResult::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Boolean::class.java, Relationship::class.java, String::class.java, Int::class.java, DefaultConstructorMarker::class.java)
                    .also { this.defaultConstructor = it }
            // Set bits in mask0 tell the synthetic constructor to use the class default for those
            // slots, so the values passed there (null or false) are ignored. The trailing null
            // fills the marker parameter.
            return constructor.newInstance(
                id,
                username,
                imageUrl,
                badgeUrl,
                totalWorkouts,
                category,
                location,
                facebookName,
                isProfilePrivate,
                relationship,
                name,
                mask0,
                null
            )
        }
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: RealNameSearchResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("username").value(value.username)
        writer.name("image_url").value(value.imageUrl)
        writer.name("badge_url").value(value.badgeUrl)
        writer.name("total_workouts").value(value.totalWorkouts)
        writer.name("category").value(value.category)
        writer.name("location").value(value.location)
        writer.name("facebook_name").value(value.facebookName)
        writer.name("is_profile_private").value(value.isProfilePrivate)
        // Only the name is written here and the delegate writes the value, so it must emit exactly
        // one value, including for a null relationship.
        writer.name("relationship")
        relationshipAdapter.toJson(writer, value.relationship)
        writer.name("name").value(value.name)
        writer.endObject()
    }
    
}
