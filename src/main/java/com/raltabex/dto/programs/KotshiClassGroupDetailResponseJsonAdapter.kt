/*
 * Converts ClassGroupDetailResponse to and from JSON with Moshi, pairing each snake_case JSON key
 * with a property. fromJson reads keys in any order into nullable locals and hands list and
 * hero-option values to nested adapters that are built once in the constructor. It then checks the
 * required fields and throws a single JsonDataException that names every missing one. toJson
 * writes the same fourteen keys in a fixed order, using the nested adapters for the lists and the
 * hero option.
 */
package com.raltabex.dto.programs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiClassGroupDetailResponseJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<ClassGroupDetailResponse>("KotshiJsonAdapter(ClassGroupDetailResponse)") {
  /**
   * The two list adapters ask Moshi for the same List<String> type with no qualifier annotations.
   * The last argument is the property name Moshi puts in its error if it cannot supply an adapter.
   */
  private val instructorIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "instructorIds")

  private val classTypeIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "classTypeIds")

  private val heroImageDisplayOptionAdapter: JsonAdapter<ClassGroupHero> =
      moshi.adapter(ClassGroupHero::class.java, emptySet(), "heroImageDisplayOption")

  private val sectionsAdapter:
      JsonAdapter<List<ClassGroupDetailSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClassGroupDetailSection::class.java),
      emptySet(), "sections")

  /**
   * Each name's index here is the case number in fromJson's when. Inserting or reordering a name
   * without renumbering those branches sends values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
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
      "sections")

  override fun fromJson(reader: JsonReader): ClassGroupDetailResponse? {
    // A JSON null in place of the object gives a null result instead of an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ClassGroupDetailResponse>()
    }

    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var thumbnailImageUrl: String? = null
    var heroImageUrl: String? = null
    var heroImageCenteredUrl: String? = null
    var label: String? = null
    var length: String? = null
    var description: String? = null
    var displaySubNav: Boolean? = null
    var instructorIds: List<String>? = null
    var classTypeIds: List<String>? = null
    var heroImageDisplayOption: ClassGroupHero? = null
    var sections: List<ClassGroupDetailSection>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is skipped and leaves the local null. For id, name, type, label,
        // description and display_sub_nav, this is later reported as missing, exactly as if the
        // key were absent.
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            id = reader.nextString()
        1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            name = reader.nextString()
        2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            type = reader.nextString()
        3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            thumbnailImageUrl = reader.nextString()
        4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            heroImageUrl = reader.nextString()
        5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else heroImageCenteredUrl = reader.nextString()
        6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            label = reader.nextString()
        7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            length = reader.nextString()
        8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            description = reader.nextString()
        9 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            displaySubNav = reader.nextBoolean()
        // The value, including any JSON null, goes to the nested adapter, and its result is stored
        // as is. A null left here for class_type_ids, hero_image_display_option or sections fails
        // the checks below.
        10 -> instructorIds = instructorIdsAdapter.fromJson(reader)
        11 -> classTypeIds = classTypeIdsAdapter.fromJson(reader)
        12 -> heroImageDisplayOption = heroImageDisplayOptionAdapter.fromJson(reader)
        13 -> sections = sectionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The builder stays null until the first missing field. appendNullableError creates it on that
    // call and appends to it on later calls. For example, if both id and display_sub_nav are
    // absent, one message lists both.
    var errorBuilder: StringBuilder? = null

    if (id == null) {
      errorBuilder = errorBuilder.appendNullableError("id")
    }
    if (name == null) {
      errorBuilder = errorBuilder.appendNullableError("name")
    }
    if (type == null) {
      errorBuilder = errorBuilder.appendNullableError("type")
    }
    if (label == null) {
      errorBuilder = errorBuilder.appendNullableError("label")
    }
    if (description == null) {
      errorBuilder = errorBuilder.appendNullableError("description")
    }
    if (displaySubNav == null) {
      // The two-argument form names both the property and its JSON key, because they differ here.
      errorBuilder = errorBuilder.appendNullableError("displaySubNav", "display_sub_nav")
    }
    if (classTypeIds == null) {
      errorBuilder = errorBuilder.appendNullableError("classTypeIds", "class_type_ids")
    }
    if (heroImageDisplayOption == null) {
      errorBuilder = errorBuilder.appendNullableError("heroImageDisplayOption",
          "hero_image_display_option")
    }
    if (sections == null) {
      errorBuilder = errorBuilder.appendNullableError("sections")
    }
    if (errorBuilder != null) {
      // The reader's path after endObject locates this object within the surrounding document.
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // Each !! cannot fail here, since every required local was null-checked above. The thumbnail
    // and hero URLs may stay null. length and instructorIds are not passed, so the constructor
    // defaults apply until the copy below.
    val result = ClassGroupDetailResponse(
        id = id!!,
        name = name!!,
        type = type!!,
        thumbnailImageUrl = thumbnailImageUrl,
        heroImageUrl = heroImageUrl,
        heroImageCenteredUrl = heroImageCenteredUrl,
        label = label!!,
        description = description!!,
        displaySubNav = displaySubNav!!,
        classTypeIds = classTypeIds!!,
        heroImageDisplayOption = heroImageDisplayOption!!,
        sections = sections!!
    )
    // Properties with defaults keep the constructor's value when absent from the JSON.
    return result.copy(
        length = length ?: result.length,
        instructorIds = instructorIds ?: result.instructorIds
    )
  }

  /**
   * A null value is written as a JSON null instead of an empty object.
   */
  override fun toJson(writer: JsonWriter, value: ClassGroupDetailResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The keys match the names in options, so output from this method can be read back by
    // fromJson.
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
    // Lists and the hero option are serialized by the same nested adapters that fromJson uses,
    // which keeps their formats symmetric.
    instructorIdsAdapter.toJson(writer, value.instructorIds)
    writer.name("class_type_ids")
    classTypeIdsAdapter.toJson(writer, value.classTypeIds)
    writer.name("hero_image_display_option")
    heroImageDisplayOptionAdapter.toJson(writer, value.heroImageDisplayOption)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value.sections)
    writer.endObject()
  }
}
