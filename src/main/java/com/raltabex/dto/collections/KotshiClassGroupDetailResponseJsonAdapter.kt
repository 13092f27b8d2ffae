/*
 * Converts ClassGroupDetailResponse to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. The options table maps each key to the index that fromJson
 * dispatches on. Four nested adapters, obtained once from the Moshi instance, handle the two
 * string lists, the section list and the ClassGroupHero value in both directions. Reading gathers
 * each key into a local, reports every missing required field in a single JsonDataException, then
 * builds the object and overrides defaults only for keys it saw. Writing emits all fourteen keys
 * in a fixed order.
 */
package com.raltabex.dto.collections

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The JsonAdapter for [ClassGroupDetailResponse].
 *
 * Params:
 *  - moshi: The moshi instance used to parse JSON to the class' fields.
 */
class KotshiClassGroupDetailResponseJsonAdapter (moshi: Moshi) : NamedJsonAdapter<ClassGroupDetailResponse>("KotshiJsonAdapter(ClassGroupDetailResponse)") {
    /**
     * The position of each key here is the index selectName returns in fromJson, so inserting or
     * reordering a key means renumbering the when branches to match; keys not listed produce -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
            "type",
            "thumbnail_image_url",
            "hero_image_url",
            "hero_image_centered_url",
            "label",
            "length",
            "description",
            "display_sub_nav",
            "instructor_ids",
            "class_type_ids",
            "hero_image_display_option",
            "sections"
    )

    /**
     * Created once at construction and reused on every call; the empty annotation set means no
     * qualifier-specific adapter is chosen, and the last argument is the field name passed to
     * Moshi alongside the type.
     */
    private val instructorIdsAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "instructorIds")

    private val classTypeIdsAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "classTypeIds")

    /**
     * Serialization and parsing of the hero option are fully delegated to whatever adapter Moshi
     * resolves for ClassGroupHero.
     */
    private val heroImageDisplayOptionAdapter = moshi.adapter<ClassGroupHero>(
            ClassGroupHero::class.java,
            emptySet(),
            "heroImageDisplayOption")

    private val sectionsAdapter = moshi.adapter<List<ClassGroupDetailSection>>(
            Types.newParameterizedType(List::class.java, ClassGroupDetailSection::class.java),
            emptySet(),
            "sections")

    /**
     * Serializes the specified [value] of type [ClassGroupDetailResponse] and outputs the JSON
     * object string to the specified [writer].
     *
     * @throws IOException if an I/O error occurred during the writing.
     */
    override fun toJson(writer: JsonWriter, value: ClassGroupDetailResponse?) {
        // A null response is written as a JSON null instead of an object, matching the null check
        // at the start of fromJson.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        writer.value(value.name)
        writer.name("type")
        writer.value(value.type)
        writer.name("thumbnail_image_url")
        writer.value(value.thumbnailImageUrl)
        writer.name("hero_image_url")
        writer.value(value.heroImageUrl)
        writer.name("hero_image_centered_url")
        writer.value(value.heroImageCenteredUrl)
        writer.name("label")
        writer.value(value.label)
        writer.name("length")
        writer.value(value.length)
        writer.name("description")
        writer.value(value.description)
        writer.name("display_sub_nav")
        writer.value(value.displaySubNav)
        writer.name("instructor_ids")
        // The key must be written before delegating so that the nested adapter's output becomes
        // that key's value.
        instructorIdsAdapter.toJson(writer, value.instructorIds)
        writer.name("class_type_ids")
        classTypeIdsAdapter.toJson(writer, value.classTypeIds)
        writer.name("hero_image_display_option")
        heroImageDisplayOptionAdapter.toJson(writer, value.heroImageDisplayOption)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    /**
     * Deserializes from the specified [reader] to an instance of [ClassGroupDetailResponse].
     *
     * @throws IOException if an I/O error occurred during the reading.
     */
    override fun fromJson(reader: JsonReader): ClassGroupDetailResponse? {
        // A JSON null is consumed and returned as null without entering the object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        reader.beginObject()
        // Every local starts as null, so after the loop null means the key was absent or held an
        // explicit JSON null.
        var _id: String? = null
        var _name: String? = null
        var _type: String? = null
        var _thumbnail_image_url: String? = null
        var _hero_image_url: String? = null
        var _hero_image_centered_url: String? = null
        var _label: String? = null
        var _description: String? = null
        var _classTypeIds: List<String>? = null
        var _heroImageDisplayOption: ClassGroupHero? = null
        var _sections: List<ClassGroupDetailSection>? = null
        var _length: String? = null
        var _instructorIds: List<String>? = null
        // displaySubNav is a non-null Boolean, so a separate flag records whether it was read; the
        // value alone could not tell a missing key from a JSON false.
        var __display_sub_nav_set = false
        var __display_sub_nav = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit JSON nulls are skipped and leave the property unset
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _id = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _name = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _type = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _thumbnail_image_url = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _hero_image_url = reader.nextString()
                5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _hero_image_centered_url = reader.nextString()
                6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _label = reader.nextString()
                7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _length = reader.nextString()
                8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _description = reader.nextString()
                9 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextBoolean accepts only a JSON boolean, so a quoted "true" fails with an
                    // exception here instead of being coerced.
                    __display_sub_nav = reader.nextBoolean()
                    __display_sub_nav_set = true
                }
                // Unlike the string branches, these pass the value straight to the nested adapter,
                // and whatever it returns, including null, replaces any earlier value for the key.
                10 -> _instructorIds = instructorIdsAdapter.fromJson(reader)
                11 -> _classTypeIds = classTypeIdsAdapter.fromJson(reader)
                12 -> _heroImageDisplayOption = heroImageDisplayOptionAdapter.fromJson(reader)
                13 -> _sections = sectionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra fields in the payload
                    // are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Stays null until a required field is missing; each check appends to it, so for input
        // lacking both id and sections one exception names both, followed by the reader's path.
        var errorBuilder: StringBuilder? = null
        if (_id == null) errorBuilder = errorBuilder.appendNullableError("id")
        if (_name == null) errorBuilder = errorBuilder.appendNullableError("name")
        if (_type == null) errorBuilder = errorBuilder.appendNullableError("type")
        if (_label == null) errorBuilder = errorBuilder.appendNullableError("label")
        if (_description == null) errorBuilder = errorBuilder.appendNullableError("description")
        // The two-argument form is used where the Kotlin property name differs from the JSON key,
        // so the message can show both.
        if (!__display_sub_nav_set) errorBuilder = errorBuilder.appendNullableError("displaySubNav", "display_sub_nav")
        if (_classTypeIds == null) errorBuilder = errorBuilder.appendNullableError("classTypeIds", "class_type_ids")
        if (_heroImageDisplayOption == null) errorBuilder = errorBuilder.appendNullableError("heroImageDisplayOption", "hero_image_display_option")
        if (_sections == null) errorBuilder = errorBuilder.appendNullableError("sections")
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The null checks above throw before this point if any required local is null, so each !!
        // operand here is non-null.
        var result = ClassGroupDetailResponse(
            id = _id!!,
            name = _name!!,
            type = _type!!,
            thumbnailImageUrl = _thumbnail_image_url,
            heroImageUrl = _hero_image_url,
            heroImageCenteredUrl = _hero_image_centered_url,
            label = _label!!,
            description = _description!!,
            displaySubNav = __display_sub_nav,
            classTypeIds = _classTypeIds!!,
            heroImageDisplayOption = _heroImageDisplayOption!!,
            sections = _sections!!)
        // Properties with default values are only overridden when present in the JSON
        result = result.copy(
            length = _length ?: result.length,
            instructorIds = _instructorIds ?: result.instructorIds)
        // For example, input containing "length": "45" replaces the constructor's default length
        // with "45", while input lacking instructor_ids keeps the default list.
        return result
    }
}
